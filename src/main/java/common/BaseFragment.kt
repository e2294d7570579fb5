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

    abstract val layoutRes: Int

    abstract val viewModel: VM

    /** Puts the localized texts on the views. */
    abstract fun applyTranslations()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTranslations()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { findNavController().navigate(it) }
        }
    }

    /** Keeps the content above the navigation bar: [guideline] moves up by the bar's height. */
    fun bindNavigationBarGuideline(guideline: Guideline) {
        guideline.setOnApplyWindowInsetsListener { v, insets ->
            (v as Guideline).setGuidelineEnd(insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
            insets
        }
        guideline.requestApplyInsets()
    }

    /** Keeps the toolbar below the status bar; with [showBack] a press on it goes back a screen. */
    fun setupToolbar(toolbar: ToolbarBinding, showBack: Boolean) {
        setupStatusBar(toolbar)
        if (showBack) toolbar.root.setOnClickListener { findNavController().navigateUp() }
    }

    /** Moves to the destination or action [id] of the nav graph. */
    fun navigate(id: Int, args: Bundle? = null) {
        findNavController().navigate(id, args)
    }
}
