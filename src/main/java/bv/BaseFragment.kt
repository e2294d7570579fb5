/*
 * A base for tutorial pages that does no setup beyond inflation; subclasses supply the layout and
 * the view model.
 */
package bv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import gt.NavigationHelper

/** Base of a tutorial page: inflates [layoutId]. */
abstract class BaseFragment : Fragment() {
    abstract val layoutId: Int
    abstract val viewModel: NavigationHelper

    /**
     * The view is inflated unattached, because the fragment manager adds it to container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)
}
