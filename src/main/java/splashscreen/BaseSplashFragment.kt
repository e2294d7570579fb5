/*
 * Gives the splash screen a shared lifecycle. The subclass names a layout and a view model, and
 * onCreateView inflates the layout. Then onViewCreated calls initViews before it starts collecting
 * the view model's navigation stream and passes each target to the NavController.
 */
package splashscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import common.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Base of the splash screen: inflates [layoutResId], lets the screen set up its views in
 * [initViews], and performs the moves its [viewModel] asks for while the view exists.
 */
abstract class BaseSplashFragment : Fragment() {

    abstract val layoutResId: Int

    abstract val viewModel: BaseViewModel

    abstract fun initViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and no navigate call reaches a fragment that has no view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { findNavController().navigate(it) }
        }
    }
}
