package app.subscription.ui2

/**
 * The result the taxi ride's cancel screen hands back to the taxi map: the ride was cancelled, so the
 * map starts over (app.taxi.nav.ResetSelectionLambda). Written from its caller: the first commit
 * lacks it.
 */
object ResetEvent
