/*
 * Gives the free-rides screens a shared setup. The subclass's layoutId is inflated,
 * populateShareText fills in the texts, and the view model's navigation flow drives the nav
 * controller for as long as the view lives. Two helpers deal with the system bars: one sizes a
 * guideline, the other sets up the toolbar.
 */
package pt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ct.TitleToolbarBinding
import gt.NavigationHelper
import kotlinx.coroutines.launch
import ui.setupStatusBar

/**
 * Base of the free-rides screen: inflates [layoutId], puts the localized texts on it and makes the
 * moves its view model asks for.
 */
abstract class BaseFragment : Fragment() {

    abstract val layoutId: Int

    abstract val viewModel: NavigationHelper

    /** Puts the localized texts on the views. */
    abstract fun populateShareText()

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are set before navigation collection starts, and again each time the view is
        // recreated.
        populateShareText()
        viewLifecycleOwner.lifecycleScope.launch { viewModel.navigation.collect { findNavController().navigate(it) } }
    }

    /** Keeps the content above the navigation bar: [guideline] gets the bar's height. */
    fun defaultOnViewCreated(guideline: View) {
        // The height becomes the navigation bar's bottom inset: a 48 px inset gives a 48 px
        // guideline, and no bar gives 0.
        guideline.setOnApplyWindowInsetsListener { v, insets ->
            v.layoutParams = v.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.navigationBars()).bottom }
            insets
        }
        // This request makes the listener run even if insets were already dispatched.
        guideline.requestApplyInsets()
    }

    /** Keeps the toolbar below the status bar; with [showBack] its back button goes back a screen. */
    fun setupToolbar(toolbar: TitleToolbarBinding, showBack: Boolean) {
        setupStatusBar(toolbar.root)
        toolbar.back.visibility = if (showBack) View.VISIBLE else View.GONE
        // The click listener is set even when the button is hidden; navigateUp leaves the current
        // destination.
        toolbar.back.setOnClickListener { findNavController().navigateUp() }
    }
}
