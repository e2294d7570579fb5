package tormevan.rider.data.subscription

/** The plans on sale as the Compose version's files name the answer: this version's Subscriptions. */
typealias SubscriptionsResponse = tormevan.app.data.subscription.Subscriptions
