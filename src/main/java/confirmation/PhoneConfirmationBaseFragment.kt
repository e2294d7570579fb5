/*
 * Base for the code-entry fragments: subclasses supply the layout, the view model and the text
 * setup, and this class calls them at fixed lifecycle points. onCreate runs before onCreateView,
 * so the view model has its context and one-time binding before any view exists, while updateTexts
 * waits for the inflated view.
 */
package confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import tormevan.app.features.phoneconfirmation.PhoneConfirmationViewModel

/**
 * Base of the SMS code screen: inflates [layoutId], gives the view model the application context
 * and runs its one-time work (registering the SMS receiver) once per view model, and puts the
 * localized texts on the view once it exists.
 */
abstract class PhoneConfirmationBaseFragment : Fragment() {

    abstract val layoutId: Int

    abstract val viewModel: PhoneConfirmationViewModel

    /** Puts the localized texts on the views. */
    abstract fun updateTexts()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context: the view model and its receiver outlive this fragment.
        viewModel.context = requireContext().applicationContext
        // The flag lives on the view model, so a recreated fragment that gets the same view model
        // back does not call onBind again.
        if (!viewModel.initialized) {
            viewModel.onBind()
            viewModel.initialized = true
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTexts()
    }

    /**
     * Back leaves this screen for the previous one (the navigation host pops it); [guideline] is
     * made as tall as the navigation bar so the button above it stays clear of the bar.
     */
    fun setupBackNavigationBehaviour(guideline: View) {
        guideline.setOnApplyWindowInsetsListener { v, insets ->
            v.layoutParams = v.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.navigationBars()).bottom }
            insets
        }
        // Requests a fresh insets pass, so the height is set even if insets were dispatched before
        // the listener was attached.
        guideline.requestApplyInsets()
    }
}
