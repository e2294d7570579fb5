/*
 * A base for toolbar screens. onCreate registers BaseFragmentLifecycle and runs the subclass's
 * lifecycleObserverAction, onCreateView inflates layoutId, and onViewCreated calls the text,
 * placeholder and background hooks in that order. Subclasses override those hooks and call the
 * toolbar, guideline and navigation helpers from their own setup.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import databinding.ToolbarBinding
import gt.NavigationHelper
import gt.ScreenHost
import tormevan.app.features.base.BaseFragmentLifecycle
import ui.setupStatusBar

/**
 * Base of the screens with a toolbar: inflates [layoutId], runs the view model's one-time work
 * once per view model (BaseFragmentLifecycle), and puts the localized texts on the view once it exists.
 */
abstract class BaseFragment : Fragment(), ScreenHost {

    abstract val layoutId: Int

    abstract override val viewModel: NavigationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added in onCreate, before the view exists, so it sees every later
        // lifecycle event of this fragment.
        lifecycle.addObserver(BaseFragmentLifecycle(this, this))
        // This runs after the base observer is registered, so anything the subclass adds comes
        // after it.
        lifecycleObserverAction()
    }

    /** What the screen adds to its own lifecycle as it is made (e.g. the location updates); the base adds nothing. */
    open val lifecycleObserverAction: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run in a fixed order (texts, then placeholder text, then background), so a
        // later hook can rely on the texts already being set.
        applyTexts()
        bindPlaceholderText()
        applyBackground()
    }

    /** Puts the text of the screen's placeholder on it; the base has none. */
    open fun bindPlaceholderText() {
    }

    /** Colours the screen's background; the base leaves it as it is. */
    open fun applyBackground() {
    }

    /** Keeps the toolbar below the status bar; with [showBack] a press on it goes back a screen. */
    fun toolbarSetup(toolbar: ToolbarBinding, showBack: Boolean) {
        setupStatusBar(toolbar)
        // Without showBack no listener is set; with it, a tap anywhere on the toolbar root
        // navigates up, not only a tap on an arrow.
        if (showBack) toolbar.root.setOnClickListener { findNavController().navigateUp() }
    }

    /** Keeps [guideline] above the navigation bar. */
    fun bottomSetup(guideline: Guideline) {
        // The guideline end follows the navigation bar's bottom inset on every dispatch, and the
        // insets are returned unconsumed.
        guideline.setOnApplyWindowInsetsListener { _, insets ->
            guideline.setGuidelineEnd(insets.getInsets(android.view.WindowInsets.Type.navigationBars()).bottom)
            insets
        }
    }

    /** Opens support (its chat is one of its rows). */
    fun openChatWidget() {
        // Navigates by destination id; navigate throws if the current graph has no
        // contactSupportFragment.
        findNavController().navigate(R.id.contactSupportFragment)
    }

    /**
     * The rider unlocks the vehicle: the screen hands "KEY_START_RIDE_ON_UNLOCK" to the screen that
     * opened it (the map, which starts the ride on its vehicle) and goes back to it.
     */
    fun openDeepLink() {
        val navController = findNavController()
        // The flag is written before navigateUp, so it is already on the previous entry when that
        // screen returns; with no previous entry nothing is written, but navigateUp still runs.
        navController.previousBackStackEntry?.savedStateHandle?.set("KEY_START_RIDE_ON_UNLOCK", true)
        navController.navigateUp()
    }

    /** Puts the localized texts on the views; the base has none. */
    open fun applyTexts() {
    }

    /** Keeps the screen's toolbar clear of the status bar. */
    fun setupToolbar(toolbar: ToolbarBinding) {
        setupStatusBar(toolbar)
    }
}
