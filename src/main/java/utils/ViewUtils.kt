package utils

import android.view.View
import androidx.fragment.app.Fragment
import extensions.onClick as click
import extensions.viewBinding as binding
import kotlin.properties.ReadOnlyProperty

/** extensions.onClick under the name the ride details import. */
fun View.onClick(action: () -> Unit) = click(action)

/** extensions.viewBinding under the name the ride details import. */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = binding(bind)
