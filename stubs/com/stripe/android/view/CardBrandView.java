// Stand-in for Stripe's CardBrandView: whether the card may take a co-branded network choice.
package com.stripe.android.view;

public class CardBrandView {
    private boolean cbcEligible;

    public final void setCbcEligible(boolean eligible) {
        this.cbcEligible = eligible;
    }

    public final boolean isCbcEligible() {
        return cbcEligible;
    }
}
