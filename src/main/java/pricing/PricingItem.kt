package pricing

/** One row of a vehicle's pricing as the server words it. */
class PricingItem(val text: String)
