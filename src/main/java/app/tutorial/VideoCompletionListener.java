/*
 * Marks the video as not playing by setting the shared isPlaying state to false when the
 * MediaPlayer reports that playback has completed.
 */
package app.tutorial;

import androidx.compose.runtime.MutableState;

import android.media.MediaPlayer;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
   public final MutableState isPlaying;

   public VideoCompletionListener(MutableState isPlaying) {
      this.isPlaying = isPlaying;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      Boolean playing = Boolean.FALSE;
      this.isPlaying.setValue(playing);
   }
}
