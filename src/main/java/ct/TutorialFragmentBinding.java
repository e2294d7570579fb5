/*
 * Gives the tutorial screen typed access to its views, found once by id under the root. bind is
 * the only way to build an instance. The toolbar is a WalletToolbarBinding from
 * tormevan.app.databinding rather than a TitleToolbarBinding, so its child views follow that
 * binding's fields.
 */
package ct;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import app.maxmotion.gourban.app.R;
import databinding.ViewLookup;
import tormevan.app.databinding.WalletToolbarBinding;

/**
 * View binding for tutorial_fragment.xml: the toolbar, the tabs, the pages in their scroll view,
 * the dots, the next button and its text, the loading and the empty views.
 */
public final class TutorialFragmentBinding {
    private final View rootView;
    public final WalletToolbarBinding toolbar;
    public final TabLayout tabLayout;
    /**
     * contentView, emptyView and nextButton are plain Views; the binding asks nothing of their
     * widget type.
     */
    public final View contentView;
    public final ScrollView viewPagerScrollView;
    /**
     * viewPager is found by id like the other views; this binding sets no adapter or page callback
     * on it.
     */
    public final ViewPager2 viewPager;
    public final LinearLayout dotIndicators;
    public final View nextButton;
    public final TextView button;
    public final View emptyView;
    /**
     * A LottieAnimationView from the Lottie library; the binding only holds it and starts no
     * animation.
     */
    public final LottieAnimationView lottie;
    public final TextView tutorialNotAvailable;
    /**
     * Typed as Guideline, like the QR binding's field and unlike the FreeRide binding's plain
     * View.
     */
    public final Guideline navigationBarGuideline;

    private TutorialFragmentBinding(View rootView, WalletToolbarBinding toolbar, TabLayout tabLayout, View contentView,
                                    ScrollView viewPagerScrollView, ViewPager2 viewPager, LinearLayout dotIndicators, View nextButton,
                                    TextView button, View emptyView, LottieAnimationView lottie, TextView tutorialNotAvailable,
                                    Guideline navigationBarGuideline) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.contentView = contentView;
        this.viewPagerScrollView = viewPagerScrollView;
        this.viewPager = viewPager;
        this.dotIndicators = dotIndicators;
        this.nextButton = nextButton;
        this.button = button;
        this.emptyView = emptyView;
        this.lottie = lottie;
        this.tutorialNotAvailable = tutorialNotAvailable;
        this.navigationBarGuideline = navigationBarGuideline;
    }

    public View getRoot() {
        return rootView;
    }

    public static TutorialFragmentBinding bind(View rootView) {
        // Each argument lines up with one constructor parameter in order. With thirteen of them, a
        // new view must be added to the field list, the constructor and this call, all at the same
        // position.
        return new TutorialFragmentBinding(
                rootView,
                WalletToolbarBinding.bind(ViewLookup.require(rootView, R.id.toolbar)),
                ViewLookup.require(rootView, R.id.tabLayout),
                ViewLookup.require(rootView, R.id.contentView),
                ViewLookup.require(rootView, R.id.viewPagerScrollView),
                ViewLookup.require(rootView, R.id.viewPager),
                ViewLookup.require(rootView, R.id.dotIndicators),
                ViewLookup.require(rootView, R.id.nextButton),
                ViewLookup.require(rootView, R.id.button),
                ViewLookup.require(rootView, R.id.emptyView),
                ViewLookup.require(rootView, R.id.lottie),
                ViewLookup.require(rootView, R.id.tutorialNotAvailable),
                ViewLookup.require(rootView, R.id.navigationBarGuideline));
    }
}
