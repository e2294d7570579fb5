/*
 * Gives fleet screens a typed view model and wires two base hooks: applyTexts is routed to
 * setupToolbar, and view creation starts following the view model's navigation. The inset helpers
 * only forward to shared extensions.
 */
package fleet

import android.os.Bundle
import android.view.View
import common.applyNavigationBarInset
import common.setupScreenToolbar
import common.followNavigation
import databinding.ToolbarBinding
import gt.NavigationHelper

/**
 * Base of the fleet list ([base.BaseFragment]): puts the toolbar's texts on ([setupToolbar]) and
 * makes the moves the view model asks for.
 */
abstract class BaseFragment<VM : NavigationHelper> : base.BaseFragment() {

    /**
     * Narrowing the base's view model to VM lets subclasses reach their own model's members
     * without casts.
     */
    abstract override val viewModel: VM

    /** Puts the localized texts on the toolbar and buttons. */
    open fun setupToolbar() {
    }

    /**
     * Every applyTexts call lands in setupToolbar; a subclass that doesn't override it shows no
     * texts.
     */
    override fun applyTexts() = setupToolbar()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base's onViewCreated, so navigation is followed only once the base has
        // set up the view.
        followNavigation(viewModel)
    }

    /** Keeps the toolbar below the status bar; with [showBack] a press on it goes back a screen. */
    fun setupEdgeToEdge(toolbar: ToolbarBinding, showBack: Boolean) = setupScreenToolbar(toolbar, showBack)

    /** Keeps the content above the navigation bar: [guideline] gets the bar's height. */
    fun navigationBar(guideline: View) = guideline.applyNavigationBarInset()
}
