package extensions

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [action] on each click of the view. */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

/** Runs [action] in [scope] on each click of the view (the scope's end ends the handling). */
fun View.launchOnClick(scope: CoroutineScope, action: suspend () -> Unit) = setOnClickListener { scope.launch { action() } }

/** [viewBinding] under the name the profile screen uses. */
fun <T : Any> Fragment.bindings(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = viewBinding(bind)
