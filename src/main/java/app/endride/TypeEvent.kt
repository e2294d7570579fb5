package app.endride

import java.io.Serializable

/** The end-ride screen's result: the flow ([type], "RENTAL" for a rented car) whose ride ended. */
data class TypeEvent(@JvmField val type: String?) : Serializable
