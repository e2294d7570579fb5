/*
 * Holds typed references to the license-scanning screen's views: the camera preview, the still
 * preview, the capture buttons and the retake and next buttons. bind finds all fifteen views by id
 * in one pass and stops at the first one not found. It then casts each view to its field's type by
 * its place in the id array. The constructor only stores what it is given.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import app.maxmotion.gourban.app.R;

/**
 * View binding for layout scan_driver_license_fragment.
 */
public final class ScanDriverLicenseFragmentBinding {
    private final FrameLayout rootView;
    public final PreviewView textureView;
    public final ImageView previewImage;
    public final View statusBarGuideline;
    public final ImageView close;
    public final TextView title;
    public final TextView subtitle;
    public final LinearLayout stepContainer;
    public final LinearLayout cameraButtons;
    public final ImageView flash;
    public final ImageView takePhoto;
    public final ImageView rotateCamera;
    public final LinearLayout previewButtons;
    public final LinearLayout retake;
    public final TextView retakeLabel;
    public final ImageView next;

    private ScanDriverLicenseFragmentBinding(FrameLayout rootView, PreviewView textureView, ImageView previewImage,
            View statusBarGuideline, ImageView close, TextView title, TextView subtitle, LinearLayout stepContainer,
            LinearLayout cameraButtons, ImageView flash, ImageView takePhoto, ImageView rotateCamera,
            LinearLayout previewButtons, LinearLayout retake, TextView retakeLabel, ImageView next) {
        this.rootView = rootView;
        this.textureView = textureView;
        this.previewImage = previewImage;
        this.statusBarGuideline = statusBarGuideline;
        this.close = close;
        this.title = title;
        this.subtitle = subtitle;
        this.stepContainer = stepContainer;
        this.cameraButtons = cameraButtons;
        this.flash = flash;
        this.takePhoto = takePhoto;
        this.rotateCamera = rotateCamera;
        this.previewButtons = previewButtons;
        this.retake = retake;
        this.retakeLabel = retakeLabel;
        this.next = next;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ScanDriverLicenseFragmentBinding bind(View rootView) {
        // The order of this array is the contract with the constructor call below, because
        // views[i] is cast by position: views[0] is textureView and views[14] is next. A view
        // added or moved must change both in step, or it lands in the wrong field or fails its
        // cast.
        int[] ids = {R.id.textureView, R.id.previewImage, R.id.statusBarGuideline, R.id.close, R.id.title, R.id.subtitle,
                R.id.stepContainer, R.id.cameraButtons, R.id.flash, R.id.takePhoto, R.id.rotateCamera, R.id.previewButtons,
                R.id.retake, R.id.retakeLabel, R.id.next};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // The message names the layout and the absent id's resource name. No binding is
                // built, so a caller never receives a partly filled one.
                throw new NullPointerException("Missing required view in scan_driver_license_fragment: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast matches its field's declared type, and views[2] needs none because
        // statusBarGuideline is a plain View. A view of the wrong class under an id throws
        // ClassCastException here, after every lookup has succeeded.
        return new ScanDriverLicenseFragmentBinding((FrameLayout) rootView, (PreviewView) views[0], (ImageView) views[1],
                views[2], (ImageView) views[3], (TextView) views[4], (TextView) views[5], (LinearLayout) views[6],
                (LinearLayout) views[7], (ImageView) views[8], (ImageView) views[9], (ImageView) views[10],
                (LinearLayout) views[11], (LinearLayout) views[12], (TextView) views[13], (ImageView) views[14]);
    }
}
