/*
 * Captures every argument of one text field call so that invoke can replay it with the Composer it
 * is given, dispatching on kind to R9.f_2.d, R9.f_2.c or F.s_2.c. The first constructor always
 * produces kind 2 from a TextFieldValue, while the second takes kind and content from its caller.
 * Both constructors fill the same fields, so invoke must cast content and extra per branch and
 * pass the fields back in each callee's own parameter order.
 */
package app.webview2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for the text field composables.
 *
 * Kinds 0 and 1 use [enabled], [readOnly] and [singleLine] as named and [extra] as the keyboard options.
 * Kind 2 is built by the [TextFieldValue] constructor and stores softWrap in [enabled], enabled in
 * [readOnly], readOnly in [singleLine] and the [ImeOptions] in [extra].
 */
class RenderInvoker : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Chooses the callee in invoke: 0 goes to R9.f_2.d, 1 goes to R9.f_2.c, and any other value
     * goes to F.s_2.c.
     */
    private val kind: Int
    /**
     * Typed Any because kind 0 holds a String and the other kinds hold a TextFieldValue; the
     * caller must pair kind with the right type, or the cast in invoke throws ClassCastException.
     */
    private val content: Any
    private val onChange: Function1<*, *>?
    private val modifier: Modifier?
    private val enabled: Boolean
    private val readOnly: Boolean
    private val textStyle: TextStyle?
    private val extra: Any?
    private val keyboardActions: TextInputActions?
    private val singleLine: Boolean
    private val maxLines: Int
    private val minLines: Int
    private val visualTransformation: VisualTransformation?
    private val onTextLayout: Function1<*, *>?
    private val interactionSource: MutableInteractionSource?
    private val cursorBrush: Brush?
    private val decorationBox: Function3<*, *, *, *>?
    private val changed: Int
    /**
     * Unlike changed and changed1, changed2 reaches the callee exactly as stored, without passing
     * through H0.s_2.q.
     */
    private val changed1: Int
    private val changed2: Int

    /**
     * Parameters arrive in F.s_2.c's order, so softWrap, imeOptions, enabled and readOnly are
     * moved into shared fields here and moved back by invoke's else branch; the two mappings must
     * change together.
     */
    constructor(
        value: TextFieldValue,
        onChange: Function1<*, *>?,
        modifier: Modifier?,
        textStyle: TextStyle?,
        visualTransformation: VisualTransformation?,
        onTextLayout: Function1<*, *>?,
        interactionSource: MutableInteractionSource?,
        cursorBrush: Brush?,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        imeOptions: ImeOptions?,
        keyboardActions: TextInputActions?,
        enabled: Boolean,
        readOnly: Boolean,
        decorationBox: Function3<*, *, *, *>?,
        changed: Int,
        changed1: Int,
        changed2: Int
    ) : super(2) {
        this.kind = 2
        this.content = value
        this.onChange = onChange
        this.modifier = modifier
        this.textStyle = textStyle
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        // The else branch passes this field right after cursorBrush, which is F.s_2.c's softWrap
        // position.
        this.enabled = softWrap
        this.maxLines = maxLines
        this.minLines = minLines
        this.extra = imeOptions
        this.keyboardActions = keyboardActions
        // Example: enabled=true and readOnly=false store readOnly=true and singleLine=false, which
        // the else branch passes back as true, then false, in F.s_2.c's enabled and readOnly
        // slots.
        this.readOnly = enabled
        this.singleLine = readOnly
        this.decorationBox = decorationBox
        this.changed = changed
        this.changed1 = changed1
        this.changed2 = changed2
    }

    /**
     * Parameters already follow R9.f_2's order, so each is stored under its own name; kind is
     * taken from the caller without any check.
     */
    constructor(
        content: Any,
        onChange: Function1<*, *>?,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle?,
        options: TextInputOptions?,
        keyboardActions: TextInputActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation?,
        onTextLayout: Function1<*, *>?,
        interactionSource: MutableInteractionSource?,
        cursorBrush: Brush?,
        decorationBox: Function3<*, *, *, *>?,
        changed: Int,
        changed1: Int,
        changed2: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.content = content
        this.onChange = onChange
        this.modifier = modifier
        this.enabled = enabled
        this.readOnly = readOnly
        this.textStyle = textStyle
        // Branches 0 and 1 read this back with a TextInputOptions cast.
        this.extra = options
        this.keyboardActions = keyboardActions
        this.singleLine = singleLine
        this.maxLines = maxLines
        this.minLines = minLines
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.decorationBox = decorationBox
        this.changed = changed
        this.changed1 = changed1
        this.changed2 = changed2
    }

    /**
     * changedFlags is ignored; the masks captured at construction are forwarded instead, with bit
     * 0 of changed set first, so 6 becomes 7 before H0.s_2.q.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // Arguments go back in exactly the order the second constructor took them.
            0 -> R9.f_2.d(
                content as String,
                onChange,
                modifier,
                enabled,
                readOnly,
                textStyle,
                extra as TextInputOptions?,
                keyboardActions,
                singleLine,
                maxLines,
                minLines,
                visualTransformation,
                onTextLayout,
                interactionSource,
                cursorBrush,
                decorationBox,
                composer,
                H0.s_2.q(changed or 1),
                H0.s_2.q(changed1),
                changed2,
            )
            // This uses the same argument list as kind 0; only the content cast and the callee
            // differ.
            1 -> R9.f_2.c(
                content as TextFieldValue,
                onChange,
                modifier,
                enabled,
                readOnly,
                textStyle,
                extra as TextInputOptions?,
                keyboardActions,
                singleLine,
                maxLines,
                minLines,
                visualTransformation,
                onTextLayout,
                interactionSource,
                cursorBrush,
                decorationBox,
                composer,
                H0.s_2.q(changed or 1),
                H0.s_2.q(changed1),
                changed2,
            )
            else -> F.s_2.c(
                content as TextFieldValue,
                onChange,
                modifier,
                textStyle,
                visualTransformation,
                onTextLayout,
                interactionSource,
                cursorBrush,
                enabled,
                maxLines,
                minLines,
                extra as ImeOptions?,
                keyboardActions,
                readOnly,
                singleLine,
                decorationBox,
                composer,
                H0.s_2.q(changed or 1),
                H0.s_2.q(changed1),
                changed2,
            )
        }
    }
}
