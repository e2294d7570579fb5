// Stand-in for a minifier-merged runnable lambda under the name k0.d_2: kind 17 is SnapshotStateObserver's sendNotifications step.
package k0

class d_2(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Unit>, Runnable {
    override fun invoke() {
        when (kind) {
            17 -> (target as R0.A_2).sendNotifications()
        }
    }

    override fun run() = invoke()
}
