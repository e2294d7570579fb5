// Stand-in for the join-fleet view model under the minifier's name jf.k_2: the project's garravex.JoinFleetViewModel.
package jf

typealias k_2 = garravex.JoinFleetViewModel
