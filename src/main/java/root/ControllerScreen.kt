package root

/**
 * The graph's destination bodies that take the navigation controller, chosen by kind (0 choose country, 1 home,
 * 2 login, 3 more vehicle actions, 4 registration, 5 damage report, 6 taxi destination): the first commit's
 * app.navigation3.NavContent under the name the graph uses.
 */
typealias ControllerScreen = app.navigation3.NavContent
