package app.startride

import java.io.Serializable

/** The start-ride screen's result: the flow ([type], "RENTAL" for a rented car) whose ride started. */
data class RentalTypeEvent(@JvmField val type: String?) : Serializable
