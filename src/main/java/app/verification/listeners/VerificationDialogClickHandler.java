/*
 * Dialog click listener that forwards the dialog, the clicked button or item index and a captured
 * map to one of two screen callbacks, chosen by the id given at construction.
 */
package app.verification.listeners;

import android.content.DialogInterface;

import com.ixrevan.sns.presentation.screen.verification.b_2;

import java.util.Map;

public final class VerificationDialogClickHandler implements DialogInterface.OnClickListener {
    public final int handlerId;
    public final b_2 screen;
    public final Map values;

    public VerificationDialogClickHandler(b_2 screen, Map map, int handlerId) {
        this.handlerId = handlerId;
        this.screen = screen;
        this.values = map;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int handlerId = this.handlerId;
        Map map = this.values;
        b_2 screen = this.screen;
        // The id picks which screen callback receives the dialog click.
        switch (handlerId) {
            case 0:
                b_2.p0(screen, map, dialogInterface, which);
                return;
            // Any id other than 0 goes to n0; the map and which are passed through unchanged.
            default:
                b_2.n0(screen, map, dialogInterface, which);
                return;
        }
    }
}
