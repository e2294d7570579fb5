// Stand-in for Stripe's PaymentSheetViewModel (app.payment.ui2.w1_2): O its saved state, g0 its selection (read-only), F0 its view state flow (an xb.t_2), G0 the checkout's stage; p0, c0, h0 and g0() as the sheet's steps.
package app.payment.ui2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class w1_2 extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.w0_2 O = new androidx.lifecycle.w0_2(new java.util.HashMap<>());
    private final MutableStateFlow<Object> selection = StateFlowKt.MutableStateFlow(null);
    public final app.flows.K0_2 g0 = new app.flows.K0_2(selection);
    public final app.flows.d1_2 F0 = new app.flows.d1_2(StateFlowKt.MutableStateFlow(null));
    public int G0;
    public final app.flows.d1_2 messages = new app.flows.d1_2(StateFlowKt.MutableStateFlow(null));
    public final app.flows.d1_2 result = new app.flows.d1_2(StateFlowKt.MutableStateFlow(null));

    /** The message the sheet shows, none when null. */
    public final void p0(Object message) {
        messages.k(message);
    }

    /** updateSelection. */
    public final void c0(xb.p_2 selection) {
        this.selection.setValue(selection);
    }

    /** checkout([selection]) from [source] (1 Link, 2 the sheet). */
    public final void h0(xb.p_2 selection, int source) {
        result.k(selection);
    }

    /** The sheet is left without paying. */
    public final void g0() {
        result.k(null);
    }
}
