/*
 * Draws each row of the pricing data in order, picking the price view by the row's type.
 */
package components

import androidx.compose.runtime.Composer
import pricing.PriceContent
import pricing.PricingData
import pricing.PricingOption

/**
 * The pricing sheet's panel in compiled form (collapsed, pricing, extra items, selected option;
 * composer, changed bits), written from its caller (k0.TextInputModifier): shows the pricing's rows.
 */
object Panels {
    @JvmStatic fun panel(collapsed: Boolean, data: PricingData, extra: List<*>, option: PricingOption, composer: Composer, changed: Int) {
        for (item in data.items) {
            // Group rows are flattened, so each of their prices is drawn like a single price. An
            // editable price gets an empty change handler, and a row of any other type draws
            // nothing.
            when (item) {
                is pricing.SinglePrice -> pricing.PriceViews.price(item, true, null, composer, 0, 4)
                is pricing.EditablePrice -> pricing.PriceViews.editable(item, true, {}, composer, 0)
                is pricing.PriceGroup -> item.items.forEach { pricing.PriceViews.price(it, true, null, composer, 0, 4) }
            }
        }
    }
}
