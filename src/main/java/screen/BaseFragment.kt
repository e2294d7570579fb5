/*
 * Forwards the payment screen's layout id and navigation-bar setup to sv.BaseFragment unchanged,
 * under the names the screen uses.
 */
package screen

import android.view.View

/**
 * Base of the payment page screen: the page screens' base (sv.BaseFragment) under the names this
 * screen overrides and calls.
 */
abstract class BaseFragment : sv.BaseFragment() {

    abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()

    /** Keeps the content above the navigation bar: [guideline] gets the bar's height. */
    fun setupNavigationBarGuideline(guideline: View) = setupNavigationBar(guideline)
}
