package app.ride

/**
 * A taxi ride under way as MultiCaseSuspendLambda case 11 follows it: its id and its route. Written
 * from its caller: the first commit lacks it.
 */
class ActiveRide(val id: Int, val route: List<Any?>?)
