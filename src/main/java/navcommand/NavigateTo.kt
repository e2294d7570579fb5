package navcommand

/** A pop back to a route (route, inclusive, result, save state, defaults mask): this version's PopBackStackUpTo, as the country picker names it. */
typealias NavigateTo = app.navigation2.PopBackStackUpTo
