/*
 * MediaPlayer completion callback that passes the finished player to the static b_2.r0.
 */
package selfie.preview.listeners;

import android.media.MediaPlayer;

import com.ixrevan.sns.presentation.screen.preview.selfie.b_2;

public final class PreviewCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        b_2.r0(mp);
    }
}
