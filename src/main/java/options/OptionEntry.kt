/*
 * Pairs a pricing option with the label it shows, and supplies a button body as a three-argument
 * function that draws the given text.
 */
package options

import pricing.PriceLabel
import pricing.PricingOption

/*
 * A pricing option's entry and the content of its button, written from their caller
 * (k0.TextInputModifier): the first commit lacks them.
 */

/** What an option shows. */
class OptionDetails(val label: PriceLabel)

/** An option of the pricing sheet with what it shows. */
class OptionEntry(val details: OptionDetails, val option: PricingOption)

/** A button's content in compiled form (row scope, composer, changed bits): its text. */
class ButtonContent(private val enabled: Boolean, private val text: String) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns Unit because a Function3 must return a value; the body's only work is emitting the
     * Text.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        androidx.compose.material.Text(text)
        return Unit
    }
}
