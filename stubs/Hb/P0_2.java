// Stand-in for Stripe's PrimaryButton.State.StartProcessing under the minifier's name Hb.P0_2.
package Hb;

public final class P0_2 extends Q0_2 {
    public static final P0_2 a = new P0_2();
}
