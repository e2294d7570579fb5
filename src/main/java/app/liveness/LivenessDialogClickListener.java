/*
 * Sends dialog button clicks to one of three static handlers on SNSLiveness3dFaceFragment. The
 * action code fixed at construction picks the handler, so one class can serve several dialogs.
 */
package app.liveness;

import android.content.DialogInterface;

import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

public final class LivenessDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SNSLiveness3dFaceFragment fragment;

    public LivenessDialogClickListener(final SNSLiveness3dFaceFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // Action 0 goes to k0 and 1 to n0, while every other value, such as 2 or -1, goes to l0.
        // The dialog and the button index are passed through unchanged.
        switch (this.action) {
            case 0: {
                SNSLiveness3dFaceFragment.k0(this.fragment, dialogInterface, n);
                break;
            }
            case 1: {
                SNSLiveness3dFaceFragment.n0(this.fragment, dialogInterface, n);
                break;
            }
            default: {
                SNSLiveness3dFaceFragment.l0(this.fragment, dialogInterface, n);
                break;
            }
        }
    }
}
