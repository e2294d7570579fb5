package du

/** Asks for a vehicle's live state ([vehicleId]; [refresh]: again even when one is held). */
data class GetSocketAction(val vehicleId: Int, val refresh: Boolean)
