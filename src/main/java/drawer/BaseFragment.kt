/*
 * Gives drawer screens one setup order: inflate the layout, give the view model the context, label
 * the menu, then signal ready. setupMenuButton wires the menu button to open the drawer and pads
 * the sidebar for the navigation bar.
 */
package drawer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.maxmotion.gourban.app.R
import tormevan.app.features.navigationdrawer.NavigationDrawerViewModel

/**
 * Base of the drawer screen: inflates [getLayoutResId], hands the view model its context, puts the
 * menu labels on once the view exists and then tells the screen it is ready.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutResId(): Int

    abstract val viewModel: NavigationDrawerViewModel

    /** Puts the localized labels on the menu rows. */
    abstract fun applyMenuLabels()

    /** Called once the view is set up. */
    abstract fun onFragmentReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The context is set before the labels and the ready call, so both can rely on the view
        // model having one.
        viewModel.context = requireContext()
        applyMenuLabels()
        onFragmentReady()
    }

    /**
     * The map's menu button opens the drawer; the sidebar's bottom rows stay above the navigation
     * bar: [guideline] gets the bar's height.
     */
    fun setupMenuButton(guideline: View) {
        // The fragment's root view must be the DrawerLayout; any other root throws
        // ClassCastException.
        val drawerLayout = requireView() as DrawerLayout
        drawerLayout.requireViewById<View>(R.id.menuButton).setOnClickListener { drawerLayout.openDrawer(Gravity.START) }
        guideline.setOnApplyWindowInsetsListener { view, insets ->
            view.layoutParams = view.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.navigationBars()).bottom }
            insets
        }
        // Asks for insets now, so the listener runs even if insets were dispatched before it was
        // set.
        guideline.requestApplyInsets()
    }
}
