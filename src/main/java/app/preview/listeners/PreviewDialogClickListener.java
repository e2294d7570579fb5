/*
 * Routes a dialog button click to one of two static handlers on a_2: o0 for action 0 and n0 for
 * any other action. The screen, the dialog and the button index are passed through unchanged.
 */
package app.preview.listeners;

import android.content.DialogInterface;

public final class PreviewDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Fixed at construction; only 0 gets its own branch, and every other value takes the default.
     */
    public final int action;

    public final com.ixrevan.sns.presentation.screen.preview.photo.a_2 screen;

    public PreviewDialogClickListener(com.ixrevan.sns.presentation.screen.preview.photo.a_2 screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.o0(this.screen, dialogInterface, which);
                return;
            default:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.n0(this.screen, dialogInterface, which);
                return;
        }
    }
}
