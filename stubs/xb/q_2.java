// Stand-in for Stripe's PaymentSheetViewState.FinishProcessing (xb.q_2): b runs once the sheet shows it finished.
package xb;

import kotlin.jvm.functions.Function0;

public final class q_2 extends t_2 {
    public final Function0 b;

    public q_2(Function0 onComplete) {
        this.b = onComplete;
    }
}
