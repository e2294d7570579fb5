/*
 * Bridges base.BaseFragment's layoutId and applyTexts hooks to this screen's layoutResId and
 * bindTexts. It also wraps the shared toolbar and navigation-bar helpers as members, so subclasses
 * call them directly.
 */
package screens

import android.view.View
import common.applyNavigationBarInset
import common.setupScreenToolbar
import databinding.ToolbarBinding

/**
 * Base of the drawer's profile screen ([base.BaseFragment] with its layout under [layoutResId]):
 * puts the localized texts on the view once it exists ([bindTexts]).
 */
abstract class BaseFragment : base.BaseFragment() {

    abstract val layoutResId: Int

    override val layoutId: Int get() = layoutResId

    /** Puts the localized texts on the views; called again when the language changes. */
    abstract fun bindTexts()

    /**
     * Because applyTexts goes through bindTexts, a subclass's text code runs wherever the base
     * class calls applyTexts.
     */
    override fun applyTexts() = bindTexts()

    /** Keeps the content above the navigation bar: [guideline] gets the bar's height. */
    fun applyNavigationBarGuideline(guideline: View) = guideline.applyNavigationBarInset()

    /** Keeps the toolbar below the status bar; with [showBack] a press on it goes back a screen. */
    fun setupToolbar(toolbar: ToolbarBinding, showBack: Boolean) = setupScreenToolbar(toolbar, showBack)
}
