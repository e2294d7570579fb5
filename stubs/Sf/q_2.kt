// Stand-in for the Compose version's ride history details view model under the minifier's name Sf.q_2.
package Sf

typealias q_2 = app.map2.RideHistoryDetailsViewModel
