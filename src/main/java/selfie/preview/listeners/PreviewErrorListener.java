/*
 * MediaPlayer error callback that passes all three arguments to b_2.p0; its boolean result tells
 * MediaPlayer whether the error was handled.
 */
package selfie.preview.listeners;

import android.media.MediaPlayer;

import com.ixrevan.sns.presentation.screen.preview.selfie.b_2;

public final class PreviewErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return b_2.p0(mp, what, extra);
    }
}
