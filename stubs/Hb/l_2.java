// Stand-in for Stripe's base primary-button container fragment under the minifier's name Hb.l_2: A0 is its view binding (null until its view is made).
package Hb;

public class l_2 extends androidx.fragment.app.Fragment {
    public ub.a_2 A0;
}
