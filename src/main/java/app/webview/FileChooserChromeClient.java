/*
 * WebView chrome client that passes page console messages to a logger and serves file-input
 * requests through an external launcher. The pending ValueCallback is kept in the shared h0_2
 * delegate rather than in this object. Each new request first answers any callback still stored
 * there, then stores its own callback and fires the chooser intent.
 */
package app.webview;

import H0.h0_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui3.l_2;

public final class FileChooserChromeClient extends WebChromeClient {
    public final l_2 launcher;
    public final h0_2 fileChooserCallback$delegate;

    public FileChooserChromeClient(final l_2 launcher, final h0_2 fileChooserCallback$delegate) {
        super();
        this.launcher = launcher;
        this.fileChooserCallback$delegate = fileChooserCallback$delegate;
    }

    @Override
    public final boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            final xh.a_2 instance = xh.b_2.a;
            consoleMessage.message();
            instance.getClass();
            xh.a_2.b(new Object[0]);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onShowFileChooser(final WebView webView, final ValueCallback callback, final FileChooserParams params) {
        final h0_2 fileChooserCallback$delegate = this.fileChooserCallback$delegate;
        // A chooser that is still waiting gets an empty result first.
        final ValueCallback pending = (ValueCallback)fileChooserCallback$delegate.getValue();
        if (pending != null) {
            // Without this, the earlier callback would be overwritten and never answered.
            pending.onReceiveValue(null);
        }
        try {
            // The callback is stored before launching so it is already in place when the launcher
            // runs.
            fileChooserCallback$delegate.setValue(callback);
            // With null params, the launcher receives a null intent.
            final Intent intent = params != null ? params.createIntent() : null;
            this.launcher.a(intent, null);
            return true;
        }
        catch (final ActivityNotFoundException ex) {
            // When no activity can take the intent, the stored callback is cleared, and returning
            // false reports to WebView that no chooser was shown.
            fileChooserCallback$delegate.setValue(null);
            return false;
        }
    }
}
