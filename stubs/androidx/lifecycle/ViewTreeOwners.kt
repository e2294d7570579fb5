// Stand-in for AndroidX lifecycle's view tree owners: the lifecycle and view model store owners of a view are those of its activity.
package androidx.lifecycle

import android.content.Context
import android.content.ContextWrapper
import android.view.View

private fun Context.owner(): Any? = if (this is LifecycleOwner || this is ViewModelStoreOwner) this else (this as? ContextWrapper)?.baseContext?.owner()

/**
 * The owner is found through the context chain here; AndroidX reads the owner tag set on the view
 * or one of its parents.
 */
fun View.findViewTreeLifecycleOwner(): LifecycleOwner? = context.owner() as? LifecycleOwner

fun View.findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? = context.owner() as? ViewModelStoreOwner
