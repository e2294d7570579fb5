// Stand-in for the app's text and text button in compiled form under the minifier's name R6.w4_2 (sizes and colours
// packed in longs, the arguments that [default] marks left at their defaults): o shows a text, p a button labelled with
// its text; they hand on to the readable Text and TextButton. E shows a text too; J a text field, q a list's loading state, K a header's scroll shadow.
package R6

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object w4_2 {
    @JvmStatic
    fun o(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
          letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
          onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, default: Int) {
        Text(text.orEmpty(), if (default and 2 != 0 || modifier == null) Modifier else modifier,
            fontWeight = if (default and 32 != 0) null else fontWeight,
            maxLines = if (default and 8192 != 0) Int.MAX_VALUE else maxLines)
    }

    /** h: a pressable icon (click, modifier, enabled, painter, tint, alpha, padding, shape, interaction source; composer, changed bits, defaults): IconButton around Icon. */
    @JvmStatic
    fun h(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, icon: Any?, tint: Long,
          alpha: Any?, padding: Any?, shape: Any?, interactionSource: Any?, composer: Composer?, changed: Int, default: Int) {
        androidx.compose.material.IconButton(onClick = { onClick?.invoke() }, modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
            enabled = default and 4 != 0 || enabled) { if (icon is androidx.compose.ui.graphics.painter.Painter) androidx.compose.material.Icon(icon, null) }
    }

    @JvmStatic
    fun p(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Any?, border: Any?, colors: Any?, padding: Any?,
          interactionSource: Any?, loading: Boolean, icon: Any?, color: Long, text: String?, fontSize: Long, lineHeight: Long,
          fontWeight: FontWeight?, uppercase: Boolean, maxLines: Int, alpha: Float, composer: Composer?, changed: Int, changed1: Int, default: Int) {
        TextButton(onClick = { onClick?.invoke() }, modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
            enabled = if (default and 4 != 0) true else enabled) { Text(text.orEmpty()) }
    }

    /** A button around its content (a compiled-form composable of its scope), pressed through onClick while enabled. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun z(modifier: androidx.compose.ui.Modifier?, onClick: Function0<Unit>, enabled: Boolean, visible: Boolean, content: Function3<*, *, *, *>, composer: Composer?, changed: Int, defaults: Int) {
        TextButton(onClick = onClick, enabled = defaults and 4 != 0 || enabled) { (content as Function3<Any?, Any?, Any?, Any?>)(null, composer, 0) }
    }

    /** A divider-like spacer of the given modifier: drawn by nothing. */
    @JvmStatic fun v(modifier: androidx.compose.ui.Modifier?, flag: Boolean, composer: Composer?, changed: Int, defaults: Int) {}

    /** A choice among [items] ([value] the chosen one, [onSelect] picks another): each item a button. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun w(modifier: androidx.compose.ui.Modifier?, onChange: Function1<*, *>?, value: Any?, onSelect: Function1<*, *>?, items: List<*>?,
                     style: Any?, composer: Composer?, changed: Int, defaults: Int) {
        items?.forEach { item -> TextButton(onClick = { (onSelect as Function1<Any?, Any?>?)?.invoke(item) }) { Text(if (item == value) "* $item" else item.toString()) } }
    }

    /** A button (click, enabled, loading, colours) with its [content] and, in its row, [trailing] (composer, changed bits, defaults). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x(onClick: Function0<*>?, enabled: Boolean, loading: Boolean, colors: Pg.t1_2?, content: Function2<*, *, *>?, trailing: Function3<*, *, *, *>?,
          composer: Composer?, changed: Int, defaults: Int) {
        TextButton(onClick = { onClick?.invoke() }, enabled = enabled && !loading) {
            (content as Function2<Composer, Int, Unit>?)?.invoke(androidx.compose.runtime.currentComposer, 0)
            (trailing as Function3<Any?, Composer, Int, Unit>?)?.invoke(androidx.compose.foundation.layout.RowScopeInstance, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** The app's wide button (click, modifier, enabled, …, text, …, loading, …; composer, changed bits, defaults): its text, pressed while not loading. */
    @JvmStatic
    fun a(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Any?, border: Any?, colors: Any?, padding: Any?, interactionSource: Any?,
          uppercase: Boolean, text: String?, alpha: Float, compact: Boolean, loading: Boolean, icon: Any?, trailingIcon: Any?, color: Long, style: Any?,
          fontWeight: FontWeight?, singleLine: Boolean, fontSize: Long, maxLines: Int, composer: Composer?, changed: Int, changed1: Int, changed2: Int, default: Int) {
        TextButton(onClick = { onClick?.invoke() }, modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
            enabled = (if (default and 4 != 0) true else enabled) && !loading) { Text(text.orEmpty()) }
    }

    /** A text composable of another screen: shows [text]. */
    @JvmStatic fun E(text: String, composer: androidx.compose.runtime.Composer?, changed: Int) = androidx.compose.material.Text(text)

    /** J: a text field (the arguments as the composable takes them; composer, changed bits, defaults); hands on to the readable TextField. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun J(value: String?, onValueChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
          label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, isError: Boolean,
          visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, interactionSource: Any?, shape: Any?,
          colors: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        app.flow7.q4_2.b(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError,
            visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, 1, interactionSource, shape, colors, composer, changed, changed1, default and 0x18)

    /** q: a list's loading state in its column (a progress indicator; nothing is drawn here). */
    @JvmStatic fun q(scope: Any?, composer: Composer, changed: Int) {}

    /** K: the shadow under a header once the list below has scrolled by [scrolled] pixels (nothing is drawn here). */
    @JvmStatic fun K(scrolled: Int, composer: Composer, changed: Int) {}

    /** A reorderable list's drag handle modifier for the row of [key] in [state]: no drag gestures here. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun T(modifier: Modifier, state: Any?, key: Any?): Modifier = modifier

    /** d: a pressable icon of a drawable resource (modifier, click, resource id, tint, size, flag; composer, changed bits, defaults): IconButton, no image is drawn. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(modifier: Modifier?, onClick: Function0<*>?, iconRes: Int, tint: Long, size: Long, flag: Boolean, composer: Composer?, changed: Int, defaults: Int) {
        androidx.compose.material.IconButton(onClick = { onClick?.invoke() }, modifier = modifier ?: Modifier) {}
    }
}
