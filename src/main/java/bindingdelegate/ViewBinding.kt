package bindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import extensions.viewBinding as boundView
import kotlin.properties.ReadOnlyProperty

/** A view binding of the fragment's current view (extensions.viewBinding), under the name the FAQ screen imports. */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = boundView(bind)
