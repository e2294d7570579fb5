package tormevan.app.ui.screens.garravex

/**
 * The join-fleet sheet's route arguments (written from their callers in garravex): the label of
 * the map the rider joins from ("SHARING" or another control flow), sent as the join's flow.
 */
data class JoinFleetArgs(val label: String)
