// Stand-in for Stripe Link's sheet view model (app.payment.ui2.p0_2): O its saved state, m0 its primary button's state flow (an Hb.Q0_2); c0 selects a payment, d0 closes the sheet.
package app.payment.ui2;

import kotlinx.coroutines.flow.StateFlowKt;

public class p0_2 extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.w0_2 O = new androidx.lifecycle.w0_2(new java.util.HashMap<>());
    public final app.flows.d1_2 m0 = new app.flows.d1_2(StateFlowKt.MutableStateFlow(null));
    public final app.flows.d1_2 selection = new app.flows.d1_2(StateFlowKt.MutableStateFlow(null));
    public final app.flows.d1_2 closed = new app.flows.d1_2(StateFlowKt.MutableStateFlow(Boolean.FALSE));

    /** updateSelection. */
    public final void c0(xb.p_2 selection) {
        this.selection.k(selection);
    }

    /** The sheet closes with its selection. */
    public final void d0() {
        closed.k(Boolean.TRUE);
    }
}
