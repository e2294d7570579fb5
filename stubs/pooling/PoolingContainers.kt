// Stand-in for AndroidX customview's PoolingContainer under the facade pooling.PoolingContainers: each view's holder of pooling listeners.
package pooling

import android.view.View
import platform.PoolingListener
import java.util.WeakHashMap

object PoolingContainers {
    private val holders = WeakHashMap<View, Holder>()

    @JvmStatic
    fun holderOf(view: View): Holder = synchronized(holders) { holders.getOrPut(view) { Holder() } }

    /** The listeners of one view, told when the view is released from its pool. */
    class Holder {
        val listeners: MutableList<PoolingListener> = mutableListOf()

        fun onRelease() {
            listeners.toList().forEach { it.onRelease() }
        }
    }
}
