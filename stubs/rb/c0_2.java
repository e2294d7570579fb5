// Stand-in for a Stripe customer sheet's view model (rb.c0_2): K is its state flow (an rb.a_2, null until set).
package rb;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class c0_2 extends androidx.lifecycle.ViewModel {
    public final MutableStateFlow<a_2> K = StateFlowKt.MutableStateFlow(null);
}
