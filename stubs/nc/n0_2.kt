// Stand-in for Stripe's card number field's lifecycle collection in compiled form under the minifier's name nc.n0_2: as nc.f0_2, for the number field.
package nc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.stripe.android.view.CardNumberEditText
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

class n0_2(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Any?>, continuation: Continuation<*>?, view: CardNumberEditText) :
    f0_2(owner, state, flow, continuation, view)
