package app.state

/** The promo code screen's step, as a number its states keep (3 on opening, 2 after a failed submit). Written from its callers. */
data class Navigation(val step: Int)
