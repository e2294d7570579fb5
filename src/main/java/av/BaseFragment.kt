/*
 * A fragment base: subclasses supply the layout id and a NavigationHelper, and the base inflates
 * the layout and calls applyStrings after the view is made. It also offers helpers that wire the
 * navigation-bar insets and the toolbar's back arrow.
 */
package av

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import tormevan.app.databinding.WalletToolbarBinding
import et.navigateBack
import gt.NavigationHelper

/**
 * Base of the tutorial screen: inflates [getLayoutId], puts the texts on ([applyStrings]) once the
 * view is there, and sets the toolbar and the navigation bar's guideline up.
 */
abstract class BaseFragment : Fragment() {
    abstract val viewModel: NavigationHelper

    abstract fun getLayoutId(): Int

    open fun applyStrings() {}

    /**
     * The layout is inflated without attaching it to container (false), because the fragment
     * manager attaches the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // applyStrings runs after super.onViewCreated, so subclasses can reach their views there;
        // it runs again each time the view is recreated.
        applyStrings()
    }

    /** Keeps [guideline] above the navigation bar. */
    fun setupNavigationBarGuideline(guideline: Guideline) {
        // The listener fires on every insets dispatch, so the guideline keeps up as the bar
        // changes: for example, a bottom inset of 48 px puts the guideline end at 48.
        guideline.setOnApplyWindowInsetsListener { _, insets ->
            guideline.setGuidelineEnd(insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
            // The insets are returned unconsumed.
            insets
        }
    }

    /** Shows the toolbar's back arrow (which leaves the screen) when [showBackButton]. */
    fun setupToolbar(toolbar: WalletToolbarBinding, showBackButton: Boolean) {
        toolbar.arrow.visibility = if (showBackButton) View.VISIBLE else View.GONE
        // The listener is set even when the arrow is hidden; GONE keeps the arrow from being
        // tapped.
        toolbar.arrow.setOnClickListener { navigateBack() }
    }
}
