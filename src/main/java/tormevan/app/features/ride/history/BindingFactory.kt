package tormevan.app.features.ride.history

import android.view.View
import databinding.RideHistoryListFragmentBinding

// Binds the root view of the ride history list layout
object BindingFactory : (View) -> RideHistoryListFragmentBinding {
    /**
     * Binds an already inflated view; it does not inflate the layout itself.
     */
    override fun invoke(view: View) = RideHistoryListFragmentBinding.bind(view)
}
