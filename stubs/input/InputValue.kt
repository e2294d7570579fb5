// Stand-in for Compose's TextFieldValue as the text input hands it on.
package input

class InputValue(val text: String = "")
