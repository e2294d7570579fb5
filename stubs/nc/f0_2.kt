// Stand-in for Stripe's card view's lifecycle collection in compiled form under the minifier's name nc.f0_2: a suspend block (scope, continuation) that collects the flow while the owner is at least at the state; the view is handed the values.
package nc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

open class f0_2(
    @JvmField val owner: LifecycleOwner,
    @JvmField val state: Lifecycle.State,
    @JvmField val flow: Flow<Any?>,
    continuation: Continuation<*>?,
    @JvmField val view: Any?,
) : Function2<Any?, Any?, Any?> {
    /** The last value collected for the view. */
    @JvmField var last: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { owner.repeatOnLifecycle(state) { flow.collect { last = it } } }
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
    }
}
