package loyaltyinfo

/** The rider's loyalty level as the loyalty info panel shows it. Written from its caller (unnamed.ComposableDispatch). */
class LoyaltyInfo(val title: String)
