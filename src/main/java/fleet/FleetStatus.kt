package fleet

/**
 * A fleet's status update for one vehicle ([vehicleId]), as the taxi map's collector
 * (FlowEventHandler, kind 27) compares it with the map's query. Written from that caller: the first
 * commit lacks it.
 */
class FleetStatus(@JvmField val vehicleId: String?)
