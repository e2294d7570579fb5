package drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.Fragment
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
        viewModel.context = requireContext()
        applyMenuLabels()
        onFragmentReady()
    }

    /** Keeps the sidebar's bottom rows above the navigation bar: [guideline] gets the bar's height. */
    fun setupMenuButton(guideline: View) {
        guideline.setOnApplyWindowInsetsListener { view, insets ->
            view.layoutParams = view.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.navigationBars()).bottom }
            insets
        }
        guideline.requestApplyInsets()
    }
}
