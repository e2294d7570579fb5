package us

/** The subscription repository under the name the subscription screen's view model imports. */
typealias SubscriptionRepository = subscription.SubscriptionRepository
