/*
 * Extends the app's base fragment for the ride history list. Subclasses supply
 * setupPlaceholderTexts, which the base applyTexts hook calls. Once the view exists, the fragment
 * follows the navigation requests of the view model it inherits. Two helpers wrap the inset setup
 * and the toolbar setup for subclasses.
 */
package ridehistory

import android.os.Bundle
import android.view.View
import common.applyNavigationBarInset
import common.setupScreenToolbar
import common.followNavigation
import databinding.ToolbarBinding

/**
 * Base of the ride history list ([base.BaseFragment]): puts the placeholder's texts on
 * ([setupPlaceholderTexts]) and makes the moves the view model asks for (a ride's details).
 */
abstract class BaseFragment : base.BaseFragment() {

    /** Puts the localized texts on the toolbar and the empty list's placeholder. */
    abstract fun setupPlaceholderTexts()

    override fun applyTexts() = setupPlaceholderTexts()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super, so the base view setup runs before navigation requests are followed.
        followNavigation(viewModel)
    }

    /** Keeps the content above the navigation bar: [guideline] gets the bar's height. */
    fun applyNavigationBarGuideline(guideline: View) = guideline.applyNavigationBarInset()

    /** Keeps this toolbar below the status bar; with [showBack] a press on it goes back a screen. */
    fun ToolbarBinding.setupToolbar(showBack: Boolean) = setupScreenToolbar(this, showBack)
}
