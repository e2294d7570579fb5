package pricing

/*
 * The vehicle pricing sheet's contents, written from their caller (k0.TextInputModifier): the
 * first commit lacks them. Each keeps the text it shows.
 */

/** One row of the pricing sheet. */
sealed class PriceContent

/** A single price. */
class SinglePrice(val text: String) : PriceContent()

/** Prices shown together in a row, with the line under them. */
class PriceGroup(val items: List<SinglePrice>, val footer: PriceLabel?) : PriceContent()

/** A price whose amount the rider enters. */
class EditablePrice(val text: String) : PriceContent()

/** A price's label. */
class PriceLabel(val text: String)

/** A pricing option the rider can choose (rates or a package). */
data class PricingOption(val name: String)

/** The pricing of a vehicle that the panel shows. */
class PricingData(val items: List<PriceContent>)
