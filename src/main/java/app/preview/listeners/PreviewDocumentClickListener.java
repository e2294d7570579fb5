/*
 * Routes a view click to one of two static handlers on a_2: s0 for action 0 and m0 for any other
 * action. The screen, the item bound at construction and the clicked view are passed through.
 */
package app.preview.listeners;

import android.view.View;

import com.ixrevan.sns.presentation.screen.preview.photo.SNSPreviewPhotoDocumentViewModel;

public final class PreviewDocumentClickListener implements View.OnClickListener {

    public final int action;

    public final com.ixrevan.sns.presentation.screen.preview.photo.a_2 screen;

    /**
     * Passed unchanged to whichever handler runs, together with the clicked view.
     */
    public final SNSPreviewPhotoDocumentViewModel.e_2 item;

    public PreviewDocumentClickListener(com.ixrevan.sns.presentation.screen.preview.photo.a_2 screen, SNSPreviewPhotoDocumentViewModel.e_2 item, int action) {
        this.action = action;
        this.screen = screen;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 gets its own branch; any other value falls to m0.
        switch (this.action) {
            case 0:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.s0(this.screen, this.item, view);
                return;
            default:
                com.ixrevan.sns.presentation.screen.preview.photo.a_2.m0(this.screen, this.item, view);
                return;
        }
    }
}
