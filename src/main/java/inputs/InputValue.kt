package inputs

/**
 * A text field's value as the Compose version's profile content takes it (written from its caller,
 * ScreenRenderLambda): the text and the error under it, if any.
 */
data class InputValue(val text: String = "", val error: String? = null)
