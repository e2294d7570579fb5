/*
 * One click listener type serving two actions on a b_2 screen; the action code given at
 * construction picks which one runs.
 */
package selfie.preview.listeners;

import android.view.View;

import com.ixrevan.sns.presentation.screen.preview.selfie.b_2;

public final class SelfiePreviewClickListener implements View.OnClickListener {

    /**
     * 0 selects q0; every other value selects l0.
     */
    public final int action;
    public final b_2 screen;

    public SelfiePreviewClickListener(b_2 screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        b_2 screen = this.screen;
        // Only 0 is matched; every other code, not just 1, falls through to l0.
        switch (i) {
            case 0:
                b_2.q0(screen, view);
                return;
            default:
                b_2.l0(screen, view);
                return;
        }
    }
}
