// Stand-in for AndroidX ViewCompat's per-view store under the name app.views.ViewCompatStore.viewMap.
package app.views

import java.util.WeakHashMap

object ViewCompatStore {
    @JvmField val viewMap: WeakHashMap<Any?, Any?> = WeakHashMap()
}
