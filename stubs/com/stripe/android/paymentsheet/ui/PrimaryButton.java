// Stand-in for Stripe's PrimaryButton: keeps the processing state (b) and the UI state (c) it is given.
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PrimaryButton extends FrameLayout {
    public Hb.Q0_2 state;
    public Hb.R0_2 uiState;
    /** Whether the label shows enabled (the UI state's enabled flag). */
    public boolean e = true;

    public PrimaryButton(Context context) {
        super(context);
    }

    /** updateState: the processing state shown, none when null. */
    public final void b(Hb.Q0_2 state) {
        this.state = state;
    }

    /** updateUiState: the label, action and enabled/shown flags. */
    public final void c(Hb.R0_2 uiState) {
        this.uiState = uiState;
        if (uiState != null) {
            setEnabled(uiState.c);
            e = uiState.c;
            setVisibility(uiState.d ? VISIBLE : GONE);
        }
    }
}
