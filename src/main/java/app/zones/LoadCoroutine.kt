/*
 * Stores the result of D_2.k0 on the store's settings flow into resultRef for the caller.
 */
package app.zones

import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.Ref
import zone.ZoneRepository

suspend fun loadCoroutine(resultRef: Ref.ObjectRef<Any?>, source: ZoneRepository) {
    val flow = source.settingsStore.settings()
    resultRef.element = D_2.k0(flow)
}
