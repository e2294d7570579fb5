// Stand-in for a Stripe screen's view model (Db.C_2): K is its state flow (a Db.q_2).
package Db;

import kotlinx.coroutines.flow.StateFlowKt;

public class C_2 extends androidx.lifecycle.ViewModel {
    public final app.flows.d1_2 K = new app.flows.d1_2(StateFlowKt.MutableStateFlow(new q_2(0L)));
}
