package app.permission

import java.io.Serializable

/** The location rationale's result: whether the rider goes on with the map's flow. */
sealed interface RentalFlowEvent : Serializable

/** The rider allowed the location: the flow starts (the map shows the rental zones). */
object RentalFlowStart : RentalFlowEvent

/** The rider declined: the flow ends where the rider is. */
object RentalFlowEnd : RentalFlowEvent
