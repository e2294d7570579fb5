package tormevan.rider.data.subscription

/** A subscription plan as the Compose version's files name it: this version's plan. */
typealias Subscription = tormevan.app.data.subscription.Subscription
