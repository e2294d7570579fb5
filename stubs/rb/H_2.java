// Stand-in for a Stripe sheet's view model under the minifier's name rb.H_2: O is its form's state (O.d the trailing icon, an app.ui4.L1_2 or null).
package rb;

import kotlinx.coroutines.flow.StateFlowKt;

public class H_2 extends androidx.lifecycle.ViewModel {
    public final FormState O = new FormState();

    public static final class FormState {
        public final app.flows.I0_2 d = new app.flows.d1_2(StateFlowKt.MutableStateFlow(null));
    }
}
