// Stand-in for Compose UI's text input values: a field's value and its keyboard settings, plain values.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * Unlike Compose, the selection is kept as given rather than clamped to the text, so TextRange(10)
 * on a 3-character text stays 10.
 */
class TextFieldValue(val annotatedString: AnnotatedString, val selection: TextRange = TextRange.Zero, val composition: TextRange? = null) {
    constructor(text: String = "", selection: TextRange = TextRange(text.length)) : this(AnnotatedString(text), selection)
    val text: String get() = annotatedString.text
    /** [annotatedString] under its compiled-form name. */
    val a: AnnotatedString get() = annotatedString
    /**
     * Drops the composition, which Compose's copy keeps.
     */
    fun copy(text: String = this.text, selection: TextRange = this.selection): TextFieldValue = TextFieldValue(text, selection)
    companion object {
        /** TextFieldValue.Saver: the text and selection, kept as remember keeps them. */
        val Saver: androidx.compose.runtime.saveable.Saver<TextFieldValue, Any> =
            androidx.compose.runtime.saveable.Saver(save = { it }, restore = { it as TextFieldValue })
    }
    /**
     * Compares plain text and selection only, where Compose also compares styles and composition.
     */
    override fun equals(other: Any?): Boolean = other is TextFieldValue && other.text == text && other.selection == selection
    override fun hashCode(): Int = text.hashCode()
    override fun toString(): String = "TextFieldValue(text='$text', selection=$selection)"
}

@JvmInline value class ImeAction(val value: Int) { companion object {
    val Default = ImeAction(1); val None = ImeAction(0); val Go = ImeAction(2); val Search = ImeAction(3); val Send = ImeAction(4)
    val Previous = ImeAction(5); val Next = ImeAction(6); val Done = ImeAction(7)
} }
@JvmInline value class KeyboardType(val value: Int) { companion object {
    val Text = KeyboardType(1); val Ascii = KeyboardType(2); val Number = KeyboardType(3); val Phone = KeyboardType(4); val Uri = KeyboardType(5)
    val Email = KeyboardType(6); val Password = KeyboardType(7); val NumberPassword = KeyboardType(8); val Decimal = KeyboardType(9)
} }
@JvmInline value class KeyboardCapitalization(val value: Int) { companion object {
    val None = KeyboardCapitalization(0); val Characters = KeyboardCapitalization(1); val Words = KeyboardCapitalization(2); val Sentences = KeyboardCapitalization(3)
} }
class ImeOptions(val singleLine: Boolean = false, val capitalization: KeyboardCapitalization = KeyboardCapitalization.None, val autoCorrect: Boolean = true,
                 val keyboardType: KeyboardType = KeyboardType.Text, val imeAction: ImeAction = ImeAction.Default) { companion object { val Default = ImeOptions() } }

class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)
interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int
    companion object { val Identity: OffsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int) = offset
        override fun transformedToOriginal(offset: Int) = offset
    } }
}
fun interface VisualTransformation {
    fun filter(text: AnnotatedString): TransformedText
    companion object { val None: VisualTransformation = VisualTransformation { TransformedText(it, OffsetMapping.Identity) } }
}
class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: AnnotatedString) = TransformedText(AnnotatedString(mask.toString().repeat(text.length)), OffsetMapping.Identity)
}
class TextInputService
