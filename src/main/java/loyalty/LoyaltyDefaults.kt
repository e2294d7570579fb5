package loyalty

/** What the loyalty screen shows before anything has loaded (written from its caller, LoyaltyViewModel). */
val InitialLoyaltyState: LoyaltyState = Idle.INSTANCE
