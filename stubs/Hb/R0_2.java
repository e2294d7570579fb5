// Stand-in for Stripe's PrimaryButton.UIState under the minifier's name Hb.R0_2: the primary button's label, press action and whether it is enabled and shown.
package Hb;

import kotlin.jvm.functions.Function0;

public final class R0_2 {
    public final String a;
    public final Function0 b;
    public final boolean c;
    public final boolean d;

    public R0_2(String label, Function0 onClick, boolean enabled, boolean visible) {
        this.a = label;
        this.b = onClick;
        this.c = enabled;
        this.d = visible;
    }
}
