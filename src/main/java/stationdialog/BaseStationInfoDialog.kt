/*
 * Gives station dialogs a common frame: the subclass supplies a layout resource, which is inflated
 * without attaching it to the container, and a view model for the dialog's other code to read.
 */
package stationdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import gt.NavigationHelper

/** Base of the dock station info dialog: shows [getLayoutRes]; its view model is the station's. */
abstract class BaseStationInfoDialog : DialogFragment() {

    abstract val viewModel: NavigationHelper

    abstract fun getLayoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)
}
