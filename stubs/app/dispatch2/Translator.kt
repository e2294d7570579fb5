// The translator that the Compose version's payment and calendar content name app.dispatch2.Translator: the project's translation.Translator.
package app.dispatch2

typealias Translator = translation.Translator
