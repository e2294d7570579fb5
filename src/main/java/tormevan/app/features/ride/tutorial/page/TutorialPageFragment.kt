/*
 * Shows one tutorial page: title, subtitle, an image loaded into tutorialImage and, when the view
 * model reports a video, a video view started by the page's play button. onViewCreated sets the
 * click handlers, the image request and the texts once, while onResume reconfigures the video on
 * every resume. All page data comes from TutorialPageViewModel.
 */
package tormevan.app.features.ride.tutorial.page

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.maxmotion.gourban.app.R
import bv.BaseFragment
import bv.CompletionListener
import bv.PreparedListener
import c7.ImageLoaders
import ct.TutorialPageFragmentBinding
import n7.ImageRequest
import tormevan.app.features.base.FragmentViewBindingDelegate

class TutorialPageFragment : BaseFragment() {

    companion object {}

    override val layoutId: Int =
        R.layout.tutorial_page_fragment

    override val viewModel: TutorialPageViewModel by viewModels()

    /**
     * The two lambdas handed to the delegate pause and stop the binding's videoView.
     */
    val binding by FragmentViewBindingDelegate(
        this,
        TutorialPageFragmentBinding::bind,
        { videoView.pause() },
        { videoView.stopPlayback() })

    override fun onResume() {
        super.onResume()

        // Inside this block `this` is the binding, so both listeners below receive the binding,
        // not the fragment.
        with(binding) {
            if (viewModel.hasVideo) {
                videoView.setVideoURI(Uri.parse(viewModel.videoUrl))
                videoView.seekTo(1)
                videoView.requestFocus(/* direction*/ 0)
                // With no media controller, playback is controlled only through the click handlers
                // set in onViewCreated.
                videoView.setMediaController(null)
                videoView.setOnCompletionListener(CompletionListener(this))
                videoView.setOnPreparedListener(PreparedListener(this))

                videoView.isVisible = true
                playButton.isVisible = true
            } else {
                videoView.isVisible = false
                playButton.isVisible = false
            }
        }

   }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Each control works in one direction: tapping the video only pauses it, and the play
            // button only starts it.
            videoView.setOnClickListener {
                if (videoView.isPlaying) videoView.pause()
            }
            playButton.setOnClickListener {
                if (!videoView.isPlaying) videoView.start()
            }

            // The tutorial image is loaded from the same URL as the video
            val imageLoader = ImageLoaders.imageLoader(tutorialImage.context)
            val request = ImageRequest.Builder(tutorialImage.context)
                .data(viewModel.videoUrl)
                .target(tutorialImage)
                .build()
            imageLoader.enqueue(request)
            howItemTitle.text = viewModel.title
            howItemSubtitle.text = viewModel.subtitle
        }
    }
}
