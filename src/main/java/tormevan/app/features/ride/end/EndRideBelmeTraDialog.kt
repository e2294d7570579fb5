/*
 * Hosts a BelmeTraFragment inside a bottom sheet and sets it up for the end of a ride. The dialog
 * only inflates the layout holding that child. Once the view exists, it strips the sheet parent's
 * tint and shadow. It then gives the child a HideAlertCallback tied to this dialog, the title key
 * and a LocationCheckBlock.
 */
package tormevan.app.features.ride.end

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tormevan.app.features.belmetra.BelmeTraFragment
import ru.HideAlertCallback
import ru.LocationCheckBlock

class EndRideBelmeTraDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it must stay in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.end_ride_location_mandatory_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireView().parent as View).apply {
            // A transparent tint and zero elevation on the parent leave only the inflated layout's
            // own background, with no shadow.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            elevation = 0f
        }

       (childFragmentManager.findFragmentById(R.id.belmeTraFragmentContainer)
           as BelmeTraFragment).apply {
            // The child must already be in belmeTraFragmentContainer at this point; a missing or
            // different fragment fails the cast.
            shouldHideAlert = HideAlertCallback(this@EndRideBelmeTraDialog)
            // Inside apply this is the child, so the block runs in the child's lifecycleScope and
            // waits until the child is STARTED.
            lifecycleScope.launchWhenStarted(LocationCheckBlock(this, null))
            titleKey = "alert_use_end_current_location"
        }
    }
}
