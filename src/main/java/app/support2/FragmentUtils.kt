/*
 * Assembles a view-model holder for a fragment from store and factory producers plus an extras
 * producer bound to the fragment. It also resolves a theme attribute to a resource id.
 */
package app.support2

import android.content.Context
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.x0_2
import androidx.lifecycle.G0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

fun fragmentViewModel(
    fragment: Fragment,
    viewModelClass: KClass<*>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory
): G0_2 {

    val extrasProducer = x0_2(fragment, 0)

    return G0_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)
}

fun resolveAttrResourceId(@AttrRes attrRes: Int, context: Context): Int {
    // Reads the attribute from the Animation_Activity style; the index is 0 because only one
    // attribute is requested.
    val typedValue = context.obtainStyledAttributes(
        android.R.style.Animation_Activity,
        intArrayOf(attrRes)
    )
    val resId = typedValue.getResourceId(0, -1)
    // The TypedArray must be recycled after reading; an unset attribute gives -1.
    typedValue.recycle()
    return resId
}
