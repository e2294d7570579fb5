/*
 * Routes a view click to one of three static handlers on a_2: t0 for action 0, p0 for action 1,
 * and l0 for any other value.
 */
package app.preview.listeners;

import android.view.View;

public final class PreviewViewClickListener implements View.OnClickListener {

    public final int action;

    public final com.ixrevan.sns.presentation.screen.preview.photo.a_2 screen;

    public PreviewViewClickListener(com.ixrevan.sns.presentation.screen.preview.photo.a_2 screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.t0(this.screen, view);
                return;
            case 1:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.p0(this.screen, view);
                return;
            // Every action other than 0 and 1, negative values included, falls through to l0.
            default:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.l0(this.screen, view);
                return;
        }
    }
}
