/*
 * Returns the result of calling c() on the host's dataSource.
 */
package app.dialog3

import app.billing.V_2

suspend fun awaitFlowSuspend(host: KeyBuilder): Any? {
    val v: V_2 = host.dataSource
    return v.c()
}
