/*
 * Chooses between two tag-based text field composables by mode. It forwards every captured
 * argument as received, except the two change masks, which RecomposeFlags.update recomputes first.
 * The defaults mask goes through untouched.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.edit.EditState
import app.fields.TextFieldComposables
import app.support2.TextFieldActions
import app.support2.TextFieldScopeState

// Re-runs one of the text field composables with the captured arguments and updated change flags.
fun ThemedContentLambda(
    mode: Int,
    tag: String,
    content: (Any) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    colors: TextColors,
    leadingIcon: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    prefix: ((Composer, Int) -> Unit)?,
    suffix: ((Composer, Int) -> Unit)?,
    readOnly: Boolean,
    shape: EditState,
    typography: TextFieldScopeState,
    textStyle: TextFieldActions,
    singleLine: Boolean,
    maxLines: Int,
    contentPadding: ContentPaddingSpec,
    interactionSource: InteractionSourceState,
    scope: TextFieldScope,
    changed: Int,
    changed1: Int,
    defaults: Int,
    composer: Composer,
) {
    // changed has its lowest bit set before updating; for example, a changed of 2 goes in as 3.
    // changed1 is updated without that bit.
    val updatedChanged = RecomposeFlags.update(changed or 1)
    val updatedChanged1 = RecomposeFlags.update(changed1)
    // Only mode 0 reaches textField; every other mode value uses alternateTextField.
    when (mode) {
        // Here composer sits ahead of the updated masks and defaults, unlike this function's
        // parameter order, and both branches rely on that.
        0 -> TextFieldComposables.textField(
            tag, content, modifier, enabled, checked, colors,
            leadingIcon, trailingIcon, prefix, suffix, readOnly, shape, typography,
            textStyle, singleLine, maxLines, contentPadding, interactionSource, scope,
            composer, updatedChanged, updatedChanged1, defaults,
        )

        else -> TextFieldComposables.alternateTextField(
            tag, content, modifier, enabled, checked, colors,
            leadingIcon, trailingIcon, prefix, suffix, readOnly, shape, typography,
            textStyle, singleLine, maxLines, contentPadding, interactionSource, scope,
            composer, updatedChanged, updatedChanged1, defaults,
        )
    }
}
