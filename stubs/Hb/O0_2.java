// Stand-in for Stripe's PrimaryButton.State.Ready under the minifier's name Hb.O0_2.
package Hb;

public final class O0_2 extends Q0_2 {
    public static final O0_2 a = new O0_2();
}
