package app.zones

import Zg.d_2

suspend fun delayCoroutine(source: ZoneRepository) {
    val d1: d_2 = source.prerequisite
    // Suspends until the prerequisite's a completes.
    d1.a()
}
