package app.zones

import app.flow5.RideStateCollector as d_2
import zone.ZoneRepository

suspend fun delayCoroutine(source: ZoneRepository) {
    val d1: d_2 = source.prerequisite
    // Runs the prerequisite's unauthorised-answer step, which logs out.
    d1.onRefresh()
}
