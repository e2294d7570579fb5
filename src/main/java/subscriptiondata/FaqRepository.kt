package subscriptiondata

/** The subscription repository under the name the FAQ screen's view model imports: it answers the FAQ. */
typealias FaqRepository = subscription.SubscriptionRepository
