/*
 * Gives the QR scanning screen typed access to its views, found once by id under the inflated
 * root. bind is the only way to build an instance.
 */
package ct;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;

import app.maxmotion.gourban.app.R;
import databinding.ViewLookup;
import dv.ScanBackgroundView;

/** View binding for qr_code_fragment.xml: the camera's preview, its dimmed background, the scan square, the toolbar and its buttons. */
public final class QrCodeFragmentBinding {
    private final View rootView;
    public final PreviewView previewView;
    /**
     * Typed as dv.ScanBackgroundView, so the view under R.id.background must be that class to fit
     * this field.
     */
    public final ScanBackgroundView background;
    public final View scannerBlock;
    /**
     * The toolbar has its own binding, so the back button and title sit under toolbar rather than
     * here.
     */
    public final TitleToolbarBinding toolbar;
    public final ImageView keyboardIcon;
    public final ImageView flashIcon;
    /**
     * Typed as Guideline, unlike the FreeRide binding's plain View for the same id.
     */
    public final Guideline navigationBarGuideline;

    private QrCodeFragmentBinding(View rootView, PreviewView previewView, ScanBackgroundView background, View scannerBlock,
                                  TitleToolbarBinding toolbar, ImageView keyboardIcon, ImageView flashIcon, Guideline navigationBarGuideline) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.background = background;
        this.scannerBlock = scannerBlock;
        this.toolbar = toolbar;
        this.keyboardIcon = keyboardIcon;
        this.flashIcon = flashIcon;
        this.navigationBarGuideline = navigationBarGuideline;
    }

    public View getRoot() {
        return rootView;
    }

    public static QrCodeFragmentBinding bind(View rootView) {
        // Argument positions must line up with the constructor's parameters; the toolbar view is
        // looked up and wrapped before keyboardIcon is sought.
        return new QrCodeFragmentBinding(
                rootView,
                ViewLookup.require(rootView, R.id.previewView),
                ViewLookup.require(rootView, R.id.background),
                ViewLookup.require(rootView, R.id.scannerBlock),
                TitleToolbarBinding.bind(ViewLookup.require(rootView, R.id.toolbar)),
                ViewLookup.require(rootView, R.id.keyboardIcon),
                ViewLookup.require(rootView, R.id.flashIcon),
                ViewLookup.require(rootView, R.id.navigationBarGuideline));
    }
}
