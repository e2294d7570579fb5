/*
 * Two MediaPlayer listeners that change which of a page's views are visible when its video becomes
 * ready and when it ends.
 */
package bv

import android.media.MediaPlayer
import androidx.core.view.isVisible
import ct.TutorialPageFragmentBinding

/** A page's video ended: the play button shows again so the rider can watch it once more. */
class CompletionListener(private val page: TutorialPageFragmentBinding) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        // Only the play button changes here, so the still picture stays hidden after playback.
        page.playButton.isVisible = true
    }
}

/** A page's video is ready: the still picture gives way to it. */
class PreparedListener(private val page: TutorialPageFragmentBinding) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        // The player argument is not read; only the binding captured at construction is changed.
        page.tutorialImage.isVisible = false
    }
}
