// Stand-in for Stripe's card widget view model under the minifier's name nc.u0_2: the flow (K) the card views collect while started.
package nc

import kotlinx.coroutines.flow.MutableStateFlow

class u0_2 {
    @JvmField val K: MutableStateFlow<Any?> = MutableStateFlow(null)
}
