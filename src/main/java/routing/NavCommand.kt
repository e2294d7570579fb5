package routing

/** The navigation command to a route with its options (unnamed.DeferredTask's name for it): app.navigation2.NavigateToDestination. */
typealias NavCommand = app.navigation2.NavigateToDestination
