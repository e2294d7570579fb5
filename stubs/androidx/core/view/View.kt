// Stand-in for AndroidX core-ktx View extensions: isVisible, updateLayoutParams (plain and typed).
package androidx.core.view

import android.view.View

/** True when the view is VISIBLE; setting false makes it GONE. */
inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) { visibility = if (value) View.VISIBLE else View.GONE }

/** Changes the view's layout params in [block] and sets them back. */
inline fun View.updateLayoutParams(block: android.view.ViewGroup.LayoutParams.() -> Unit) {
    val params = layoutParams
    block(params)
    layoutParams = params
}

/** Changes the view's layout params, as [T], in [block] and sets them back. */
@JvmName("updateLayoutParamsTyped")
inline fun <reified T : android.view.ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
    val params = layoutParams as T
    block(params)
    layoutParams = params
}
