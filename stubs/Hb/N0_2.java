// Stand-in for Stripe's PrimaryButton.State.FinishProcessing under the minifier's name Hb.N0_2: a is what runs once the button shows it finished.
package Hb;

import kotlin.jvm.functions.Function0;

public final class N0_2 extends Q0_2 {
    public final Function0 a;

    public N0_2(Function0 onComplete) {
        this.a = onComplete;
    }
}
