/*
 * Binds the end-ride photo layout. bind resolves the camera preview, the flash and shutter buttons
 * and the guideline through ViewLookup.require, wraps the toolbar view in a TitleToolbarBinding,
 * and hands all of them in order to the private constructor. The root stays a plain View with no
 * cast.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import app.maxmotion.gourban.app.R;
import ct.TitleToolbarBinding;
import databinding.ViewLookup;

/** View binding for end_ride_photo_fragment.xml: the camera preview, the toolbar, the shutter and the flash. */
public final class EndRidePhotoFragmentBinding {
    private final View rootView;
    public final PreviewView previewView;
    /**
     * Holds the nested binding for the toolbar rather than the toolbar view, so the toolbar's
     * child views come from TitleToolbarBinding.
     */
    public final TitleToolbarBinding toolbar;
    public final ImageView flashBtn;
    public final ImageView takePictureBtn;
    public final Guideline navigationBarGuideline;

    private EndRidePhotoFragmentBinding(View rootView, PreviewView previewView, TitleToolbarBinding toolbar, ImageView flashBtn, ImageView takePictureBtn, Guideline navigationBarGuideline) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.toolbar = toolbar;
        this.flashBtn = flashBtn;
        this.takePictureBtn = takePictureBtn;
        this.navigationBarGuideline = navigationBarGuideline;
    }

    public View getRoot() {
        return rootView;
    }

    public static EndRidePhotoFragmentBinding bind(View rootView) {
        // The argument order must follow the constructor. flashBtn and takePictureBtn are both
        // ImageView, so swapping their IDs here would still compile but would bind each field to
        // the other button.
        return new EndRidePhotoFragmentBinding(rootView,
                ViewLookup.require(rootView, R.id.previewView),
                TitleToolbarBinding.bind(ViewLookup.require(rootView, R.id.toolbar)),
                ViewLookup.require(rootView, R.id.flashBtn),
                ViewLookup.require(rootView, R.id.takePictureBtn),
                ViewLookup.require(rootView, R.id.navigationBarGuideline));
    }
}
