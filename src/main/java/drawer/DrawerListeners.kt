/*
 * Keeps the drawer's state in the fragment's view model, and sizes the navigation view once, after
 * the first layout.
 */
package drawer

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.drawerlayout.widget.DrawerLayout
import kotlin.math.roundToInt
import tormevan.app.features.navigationdrawer.NavigationDrawerFragment

/** Keeps the view model's drawer state: open or closed, and how far the drawer has slid out (px). */
class DrawerStateListener(private val fragment: NavigationDrawerFragment) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // The offset runs from 0 to 1, so a 600 px drawer half open stores 300.
        fragment.viewModel.drawerWidth = slideOffset * drawerView.width
    }

    override fun onDrawerOpened(drawerView: View) {
        fragment.viewModel.drawerOpen = true
    }

    override fun onDrawerClosed(drawerView: View) {
        fragment.viewModel.drawerOpen = false
    }

    /**
     * Only open, close and slide changes are kept; state changes are ignored.
     */
    override fun onDrawerStateChanged(newState: Int) {}
}

/**
 * Sizes the navigation view to 80% of the screen's width once the screen has been laid out, then
 * stops listening.
 */
class NavigationWidthListener(
    private val navigationView: View,
    private val fragment: NavigationDrawerFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The listener is removed first, so it runs only once, even when the fragment's view is
        // gone and the width stays unchanged.
        navigationView.removeOnLayoutChangeListener(this)
        val rootWidth = fragment.view?.measuredWidth ?: return
        // For example, a 1080 px wide root gives 864 px.
        navigationView.updateLayoutParams { width = (rootWidth * NAV_WIDTH_MULTIPLIER).roundToInt() }
    }

    private companion object {
        const val NAV_WIDTH_MULTIPLIER = 0.8
    }
}
