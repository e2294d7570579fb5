/*
 * MediaPlayer prepared callback that passes the ready player to the static b_2.o0.
 */
package selfie.preview.listeners;

import android.media.MediaPlayer;

import com.ixrevan.sns.presentation.screen.preview.selfie.b_2;

public final class PreviewPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
        b_2.o0(mp);
    }
}
