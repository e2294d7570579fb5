package app.selmetra

/**
 * What a taxi screen hands back to the taxi map (its scheduled-rides and cancel-scheduled-ride
 * results): the [place] chosen there. Written from its callers (app.taxi.nav.ForwardValueLambda,
 * RequestRideLambda): the first commit lacks it.
 */
class PlaceSelectedEvent(@JvmField val place: Any?)
