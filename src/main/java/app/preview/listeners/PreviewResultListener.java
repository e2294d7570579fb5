/*
 * Routes a fragment result callback h to one of two static handlers on a_2: r0 for action 0 and q0
 * otherwise.
 */
package app.preview.listeners;

import android.os.Bundle;

import androidx.fragment.app.i0_2;

public final class PreviewResultListener implements i0_2 {

    public final int action;

    public final com.ixrevan.sns.presentation.screen.preview.photo.a_2 screen;

    public PreviewResultListener(com.ixrevan.sns.presentation.screen.preview.photo.a_2 screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void h(Bundle bundle, String str) {
        switch (this.action) {
            case 0:
                // Both handlers take the string before the bundle, the reverse of h's parameter
                // order.
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.r0(this.screen, str, bundle);
                return;
            default:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.q0(this.screen, str, bundle);
                return;
        }
    }
}
