package common

/** The Compose version's subscriptions view model under the name its screen content takes it (app.renlalor.layout's). */
typealias SubscriptionViewModel = app.renlalor.layout.SubscriptionViewModel
