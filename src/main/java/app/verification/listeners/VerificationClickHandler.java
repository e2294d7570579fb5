/*
 * One click listener class shared by two screen actions, chosen by the id given at construction.
 */
package app.verification.listeners;

import android.view.View;

import com.ixrevan.sns.presentation.screen.verification.b_2;

public final class VerificationClickHandler implements View.OnClickListener {
    public final int handlerId;
    public final b_2 screen;

    public VerificationClickHandler(b_2 screen, int handlerId) {
        this.handlerId = handlerId;
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int handlerId = this.handlerId;
        b_2 screen = this.screen;
        // The id picks which screen callback receives the click.
        switch (handlerId) {
            case 0:
                b_2.m0(screen, view);
                return;
            // Any id other than 0, negatives included, goes to q0.
            default:
                b_2.q0(screen, view);
                return;
        }
    }
}
