// Stand-in for Material's TextField in compiled form under the minifier's name app.flow7.q4_2 (b): the arguments as the
// composable takes them, then the composer, changed bits and defaults; hands on to the readable TextField.
package app.flow7

import androidx.compose.runtime.Composer

object q4_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(value: String?, onValueChange: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
          label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, isError: Boolean,
          visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
          shape: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        // Modifier, text style, leading icon, visual transformation, keyboard options and actions,
        // single line, line limits, shape and colours are dropped, though Material's TextField
        // applies them.
        androidx.compose.material.TextField(
            value = value.orEmpty(),
            onValueChange = { (onValueChange as Function1<Any?, Any?>?)?.invoke(it) },
            enabled = if (defaults and 8 != 0) true else enabled,
            readOnly = if (defaults and 16 != 0) false else readOnly,
            label = label?.let { { (it as Function2<Composer, Int, Any?>).invoke(composer, 0) } },
            placeholder = placeholder?.let { { (it as Function2<Composer, Int, Any?>).invoke(composer, 0) } },
            trailingIcon = trailingIcon?.let { { (it as Function2<Composer, Int, Any?>).invoke(composer, 0) } },
            isError = isError,
        )
    }
}
