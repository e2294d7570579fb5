/*
 * Base class for the end-ride fragments. In onCreate it runs the subclass's lifecycle callback. In
 * onCreateView it inflates layoutId. In onViewCreated it binds the view model once and then
 * localizes the texts. This order means localizeViews can rely on the view existing and on the
 * view model already being bound. The two helpers fit a guideline and the toolbar to the system
 * bars.
 */
package endride

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.ToolbarBinding
import gt.NavigationHelper
import ui.setupStatusBar

/**
 * Base of the end-ride screen: inflates [layoutId], runs [getLifecycleCallback] as the screen is
 * made and puts the localized texts on the view ([localizeViews]) once it exists.
 */
abstract class BaseFragment : Fragment() {
    /**
     * The subclass's layout resource, inflated without attaching it to the container.
     */
    abstract val layoutId: Int

    /**
     * Shared between view recreations: its initialized flag decides whether onBind runs.
     */
    abstract val viewModel: NavigationHelper

    /** What the screen adds to its own lifecycle as it is made; the base adds nothing. */
    open fun getLifecycleCallback(): () -> Unit = {}

    /**
     * Runs on every new view, after the view model is bound, so recreated views get their texts
     * again.
     */
    open fun localizeViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the function that getLifecycleCallback returns, once per fragment creation and
        // before any view exists.
        getLifecycleCallback()()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards onBind so a view recreated over the same view model instance does not bind it a
        // second time.
        if (!viewModel.initialized) {
            viewModel.onBind()
            viewModel.initialized = true
        }
        // Runs every time onViewCreated runs, even when the binding step was skipped.
        localizeViews()
    }

    /** Keeps [guideline] above the navigation bar. */
    fun setupNavigationBarGuideline(guideline: Guideline) {
        // Each inset dispatch, such as after rotation or a change of navigation mode, moves the
        // guideline's end to the current navigation bar height.
        guideline.setOnApplyWindowInsetsListener { _, insets ->
            guideline.setGuidelineEnd(insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
            // Returns the insets unconsumed, so other views still receive them.
            insets
        }
    }

    /** Keeps the toolbar below the status bar; with [showBack] a press on it goes back a screen. */
    fun initToolbar(toolbar: ToolbarBinding, showBack: Boolean) {
        setupStatusBar(toolbar)
        // Without showBack, no click listener is set, so pressing the toolbar does nothing.
        if (showBack) toolbar.root.setOnClickListener { findNavController().navigateUp() }
    }
}
