/*
 * Gives the typed QR code entry screen its code field and close button, found by id under the root
 * passed to bind.
 */
package ct;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.maxmotion.gourban.app.R;
import databinding.ViewLookup;

/** View binding for qr_code_input_fragment.xml: the code field and the close button. */
public final class QrCodeInputFragmentBinding {
    private final View rootView;
    public final EditText qrCodeInput;
    public final ImageView close;

    private QrCodeInputFragmentBinding(View rootView, EditText qrCodeInput, ImageView close) {
        this.rootView = rootView;
        this.qrCodeInput = qrCodeInput;
        this.close = close;
    }

    public View getRoot() {
        return rootView;
    }

    public static QrCodeInputFragmentBinding bind(View rootView) {
        // qrCodeInput is looked up before close, and the root is kept as passed with no cast, so
        // any View type works as the root.
        return new QrCodeInputFragmentBinding(rootView, ViewLookup.require(rootView, R.id.qrCodeInput), ViewLookup.require(rootView, R.id.close));
    }
}
