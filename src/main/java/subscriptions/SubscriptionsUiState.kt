package subscriptions

/** The subscriptions screen's state under the name the Compose version's clicks read it: the one state of app.renlalor.layout. */
typealias SubscriptionsUiState = app.renlalor.layout.SubscriptionsUiState
