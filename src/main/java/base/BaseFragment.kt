package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
        lifecycle.addObserver(BaseFragmentLifecycle(this, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTexts()
    }

    /** Puts the localized texts on the views; the base has none. */
    open fun applyTexts() {
    }

    /** Keeps the screen's toolbar clear of the status bar. */
    fun setupToolbar(toolbar: ToolbarBinding) {
        setupStatusBar(toolbar)
    }
}
