/*
 * Draws each pricing row kind as one Material Text of its text, so the four functions differ only
 * in which object supplies that text.
 */
package pricing

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/**
 * The pricing sheet's composables in compiled form (composer, changed bits, defaults), written from
 * their caller (k0.TextInputModifier). Compose is a renderer here: each shows its text.
 */
object PriceViews {
    @JvmStatic fun label(label: PriceLabel, enabled: Boolean, style: Int, modifier: Any?, color: Any?, size: Int, weight: Int, align: Any?,
                         composer: Composer, changed: Int, defaults: Int) = Text(label.text)

    @JvmStatic fun price(price: SinglePrice, enabled: Boolean, modifier: Any?, composer: Composer, changed: Int, defaults: Int) = Text(price.text)

    /**
     * A null footer draws nothing, so a PriceGroup with no line under it adds no empty Text.
     */
    @JvmStatic fun footer(footer: PriceLabel?, enabled: Boolean, composer: Composer, changed: Int) {
        if (footer != null) Text(footer.text)
    }

    @JvmStatic fun editable(price: EditablePrice, enabled: Boolean, onChange: Function1<*, *>, composer: Composer, changed: Int) = Text(price.text)
}
