// Stand-in for Stripe's primary-button container view binding under the minifier's name ub.a_2: c is the primary button.
package ub;

import android.view.View;

public final class a_2 {
    public final View c;

    public a_2(View primaryButton) {
        this.c = primaryButton;
    }
}
