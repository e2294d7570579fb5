// Stand-in for AndroidX view binding's ViewBindings.findChildViewById under its minified name androidx.lifecycle.p_2.
package androidx.lifecycle

import android.view.View

/**
 * r can return rootView itself when its id matches, unlike AndroidX findChildViewById, which
 * searches only the children's trees.
 */
object p_2 {
    /** The view with [id] in [rootView]'s tree, or null. */
    @JvmStatic
    fun r(id: Int, rootView: View): View? = rootView.findViewById(id)
}
