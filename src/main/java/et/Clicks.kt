package et

import android.view.View
import androidx.fragment.app.Fragment
import extensions.FlowBinder
import extensions.viewBinding as boundView
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/** Sets [listener] as the view's click listener. */
fun View.bindClick(listener: View.OnClickListener) = setOnClickListener(listener)

/** Runs [action] for each click on the view, one at a time, in [scope] (FlowBinder.collectWhenStarted). */
fun View.clicks(scope: CoroutineScope, action: suspend () -> Unit) = FlowBinder.collectWhenStarted(this, scope, action)

/** The same, under the name the rental card calls. */
fun View.onClick(scope: CoroutineScope, action: suspend () -> Unit) = clicks(scope, action)

/** A view binding of the fragment's current view (extensions.viewBinding), under the name the map filter calls. */
fun <T : Any> Fragment.fragmentResultBinder(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = boundView(bind)

/** Runs [action] on each click. */
fun View.click(action: () -> Unit) = setOnClickListener { action() }
