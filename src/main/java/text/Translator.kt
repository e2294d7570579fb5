package text

/** The translator of keys (translation.Translator) under the name the pricing tabs import. */
typealias Translator = translation.Translator
