/*
 * A property delegate whose binding is created lazily. On first read it creates an et.viewBinding
 * delegate and then forwards every read to it.
 */
package et

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A view binding of the fragment's current view, made by [bind] (extensions.viewBinding). */
class FragmentResultBinder<T : Any>(private val bind: (View) -> T) : ReadOnlyProperty<Fragment, T> {
    /**
     * Created once and kept. The cached delegate rebinds on its own whenever the fragment's view
     * is replaced.
     */
    private var delegate: ReadOnlyProperty<Fragment, T>? = null

    /**
     * The first read must happen while the fragment has a view, because the delegate it creates
     * requires one.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (delegate ?: thisRef.viewBinding(bind).also { delegate = it }).getValue(thisRef, property)
}
