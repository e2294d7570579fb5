/*
 * When the MediaPlayer is prepared, mutes both channels and scales the video to fit if a player is
 * given, then sets the shared loading state to false.
 */
package app.tutorial;

import androidx.compose.runtime.MutableState;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
   public final MutableState isLoading;

   public VideoPreparedListener(MutableState isLoading) {
      this.isLoading = isLoading;
   }

   @Override
   public final void onPrepared(MediaPlayer player) {
      if (player != null) {
         player.setVolume(0.0F, 0.0F);
      }

      if (player != null) {
         player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
      }

      Boolean loading = Boolean.FALSE;
      this.isLoading.setValue(loading);
   }
}
