/*
 * Renames three taxi navigation types for the taxi search timer step.
 */
package app.ride

/*
 * The taxi search's timer as the merged step of MultiCaseSuspendLambda (case 10) names it: the
 * search time is app.taxi.nav.RideSearchTime, the ride's route holder the config, the state it
 * makes the looking-for-a-taxi state (RideRouteHolder hands itself to that step).
 */
typealias TimerSnapshot = app.taxi.nav.RideSearchTime
/**
 * Aliases only: a RideTimerConfig is a RideRouteHolder, and a RideTimerState is a
 * LookingForTaxiState.
 */
typealias RideTimerConfig = app.taxi.nav.RideRouteHolder
typealias RideTimerState = app.taxi.nav.LookingForTaxiState
