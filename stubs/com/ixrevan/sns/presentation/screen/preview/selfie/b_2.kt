// Stand-in for the identity check SDK's video-selfie preview (under the minifier's name b_2): plays the recorded selfie, then uploads it or goes back to record it again.
package com.ixrevan.sns.presentation.screen.preview.selfie

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

class b_2 : Fragment() {
    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        /** The recorded video's path (arguments and result bundle). */
        const val ARG_FILE = "sns_preview_video_file"
        /** The rider kept the video: the step takes it (bundle: [ARG_FILE]). */
        const val RESULT_VIDEO = "sns_preview_video"

        /** The player is ready: the video plays. */
        @JvmStatic
        fun o0(mp: MediaPlayer) = mp.start()

        /** The video ended: it starts again from the beginning. */
        @JvmStatic
        fun r0(mp: MediaPlayer) {
            mp.seekTo(0)
            mp.start()
        }

        /** The player failed: not handled here, so the player reports completion. */
        @JvmStatic
        fun p0(mp: MediaPlayer, what: Int, extra: Int): Boolean = false

        /** Upload: the video goes back to the step as its result and the preview closes. */
        @JvmStatic
        fun q0(screen: b_2, view: View) {
            screen.parentFragmentManager.setFragmentResult(RESULT_VIDEO, Bundle().apply { putString(ARG_FILE, screen.arguments?.getString(ARG_FILE)) })
            screen.close()
        }

        /** Retake: the preview closes and the camera records again. */
        @JvmStatic
        fun l0(screen: b_2, view: View) = screen.close()
    }
}
