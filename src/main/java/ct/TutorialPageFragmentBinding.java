/*
 * Looks up one tutorial page's views by id under its root. Unlike the other bindings here, it
 * implements androidx ViewBinding, so generic code typed on that interface can hold it and call
 * getRoot.
 */
package ct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

import app.maxmotion.gourban.app.R;
import databinding.ViewLookup;

/** View binding for tutorial_page_fragment.xml: the step's picture, its video and play button, its title and subtitle. */
public final class TutorialPageFragmentBinding implements ViewBinding {
    private final View rootView;
    public final ImageView tutorialImage;
    /**
     * A platform VideoView; the binding sets no video source, so playback is left to the caller.
     */
    public final VideoView videoView;
    public final ImageView playButton;
    public final TextView howItemTitle;
    public final TextView howItemSubtitle;

    private TutorialPageFragmentBinding(View rootView, ImageView tutorialImage, VideoView videoView, ImageView playButton,
                                        TextView howItemTitle, TextView howItemSubtitle) {
        this.rootView = rootView;
        this.tutorialImage = tutorialImage;
        this.videoView = videoView;
        this.playButton = playButton;
        this.howItemTitle = howItemTitle;
        this.howItemSubtitle = howItemSubtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TutorialPageFragmentBinding bind(View rootView) {
        // The lookups run in the constructor's parameter order, image first and subtitle last.
        return new TutorialPageFragmentBinding(
                rootView,
                ViewLookup.require(rootView, R.id.tutorialImage),
                ViewLookup.require(rootView, R.id.videoView),
                ViewLookup.require(rootView, R.id.playButton),
                ViewLookup.require(rootView, R.id.howItemTitle),
                ViewLookup.require(rootView, R.id.howItemSubtitle));
    }
}
