/*
 * Click listener that forwards a click and its view to one of two static methods of a_2, chosen by
 * index: 0 calls l0, and any other value calls k0.
 */
package app.ui.imageviewer;

import android.view.View;

import com.ixrevan.sns.core.presentation.screen.imageviewer.a_2;

public final class ImageViewerClickListener implements View.OnClickListener {
    public final int index;
    public final a_2 viewer;

    public ImageViewerClickListener(a_2 viewer, int index) {
        // The index is fixed at construction, so one listener always routes to the same method.
        this.index = index;
        this.viewer = viewer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        a_2 viewer = this.viewer;
        switch (index) {
            case 0:
                a_2.l0(viewer, view);
                return;
            default:
                a_2.k0(viewer, view);
                return;
        }
    }
}
