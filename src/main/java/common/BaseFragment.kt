/*
 * Base fragment for toolbar screens. onCreateView inflates layoutRes. onViewCreated then applies
 * the translations and, for as long as the view lives, collects the view model's navigation flow
 * and performs each direction on the nav controller. Subclasses supply the view model and override
 * either layoutRes or getLayoutId. The inset, toolbar and navigate helpers are for subclasses to
 * call once the view exists.
 */
package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import databinding.ToolbarBinding
import gt.NavigationHelper
import kotlinx.coroutines.launch
import ui.setupStatusBar

/**
 * Base of the screens with a toolbar and a view model of type [VM]: inflates [layoutRes], puts the
 * localized texts on the view once it exists, and makes the moves the view model asks for.
 */
abstract class BaseFragment<VM : NavigationHelper> : Fragment() {

    /**
     * Defaults to getLayoutId(), so a subclass may override either one. One of them must be
     * overridden, since 0 names no layout to inflate.
     */
    open val layoutRes: Int get() = getLayoutId()

    /** The screen's layout, for screens that name it by this getter. */
    open fun getLayoutId(): Int = 0

    /** What the screen's retry re-runs; the base has nothing to re-run. */
    open fun getRetryAction(): () -> Unit = {}

    /** Puts the localized texts on the views, for screens that name it so. */
    open fun setLocalizedTexts() {}

    /**
     * This is read in onViewCreated right after applyTranslations, so it must be usable by then.
     */
    abstract val viewModel: VM

    /** Puts the localized texts on the views. */
    open fun applyTranslations() = setLocalizedTexts()

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are set once the views exist and before navigation collection starts.
        applyTranslations()
        // The viewLifecycleOwner scope cancels this collection when the view is destroyed, so
        // navigate never runs against a dead view. A recreated view starts a new collection.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { findNavController().navigate(it) }
        }
    }

    /** Keeps the content above the navigation bar: [guideline] moves up by the bar's height. */
    fun bindNavigationBarGuideline(guideline: Guideline) {
        // The listener runs on every insets dispatch, so the guideline follows bar changes; for
        // example, a 48 px bottom inset sets guideEnd to 48.
        guideline.setOnApplyWindowInsetsListener { v, insets ->
            (v as Guideline).setGuidelineEnd(insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
            // Returning the insets unconsumed lets other views still receive them.
            insets
        }
        // Requests a dispatch now; the listener alone would only fire on the next one.
        guideline.requestApplyInsets()
    }

    /** Keeps the content above the navigation bar ([bindNavigationBarGuideline]). */
    fun setupNavigationBarGuideline(guideline: Guideline) = bindNavigationBarGuideline(guideline)

    /** Keeps the toolbar below the status bar; with [showBack] a press on it goes back a screen. */
    fun setupToolbar(toolbar: ToolbarBinding, showBack: Boolean) {
        setupStatusBar(toolbar)
        // The whole toolbar root takes the press, not only a back icon. navigateUp goes to the
        // parent destination.
        if (showBack) toolbar.root.setOnClickListener { findNavController().navigateUp() }
    }

    /** Moves to the destination or action [id] of the nav graph. */
    fun navigate(id: Int, args: Bundle? = null) {
        findNavController().navigate(id, args)
    }
}
