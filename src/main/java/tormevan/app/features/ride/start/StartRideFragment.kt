/*
 * Builds the pre-ride screen. On view creation it styles the unlock button from theme attributes,
 * wires the chat and unlock clicks, then asks the view model for tutorials tagged "START". Both
 * result callbacks render the steps: one inflated row per tutorial goes into listContainer, or an
 * empty-state view appears when there are none. populateTutorialSteps reads viewModel.tutorials
 * and binding, so it must run after the view exists and the view model has stored its result.
 */
package tormevan.app.features.ride.start

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import coil.load
import coil.size.Scale
import com.google.android.material.imageview.ShapeableImageView
import base.BaseFragment
import base.TutorialComparator
import colors.ContextColors
import extensions.applyBackgroundColor
import extensions.viewBinding
import localization.LocalizedStrings
import kotlin.math.roundToInt
import tormevan.app.data.tutorial.Tutorials
import tormevan.app.features.rent.map.RentMapViewModel
import tormevan.app.features.sharing.map.SharingMapViewModel
import tormevan.app.databinding.StartRideFragmentBinding
import app.maxmotion.gourban.app.R
import zendesk.chat.R as ZendeskR

class StartRideFragment : BaseFragment() {
    override val layoutId: Int = R.layout.start_ride_fragment
    override val viewModel: StartRideViewModel by viewModels()
    val binding: StartRideFragmentBinding by viewBinding(StartRideFragmentBinding::bind)

    private val _sharingHolderViewModel: SharingMapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)

    private val rentHolderViewModel: RentMapViewModel by navGraphViewModels(R.id.navigationDrawerFragment)

    /**
     * When invoked, the lambda adds the view model's locationObserver to this fragment's
     * lifecycle, so the observer follows the fragment's lifecycle events.
     */
    override val lifecycleObserverAction = { lifecycle.addObserver(viewModel.locationObserver) }

    override fun bindPlaceholderText() {
        binding.tutorialNotAvailable.setText(LocalizedStrings.get("tutorial.placeholder.text"))
    }

    override fun applyBackground() {
        super.applyBackground()
        // Runs after the base implementation, so this near-white color is the one applied last.
        applyBackgroundColor(ContextColors.get(requireContext(), R.color.white_percent_95))
    }

    companion object {
        /**
         * Takes the fragment explicitly because it lives in the companion object; the fragment's
         * binding must already be bound when this is called.
         */
        fun populateTutorialSteps(fragment: StartRideFragment) {
            val b: StartRideFragmentBinding = fragment.binding
            val tutorialTts: Tutorials? = fragment.viewModel.tutorials
            // isNullOrEmpty covers a null Tutorials object, a null list and an empty list alike;
            // in all three cases the loop below adds nothing.
            if (tutorialTts?.tutorials.isNullOrEmpty()) {
                b.emptyView.visibility = View.VISIBLE
                b.bottom.visibility = View.VISIBLE
                b.blur.visibility = View.GONE

                // If the activity is gone, size stays (0, 0) and both widths below become 0.
                // Example: a display 1080 px wide gives the placeholder 540 px and the message 864
                // px.
                val display: Display? = fragment.activity?.windowManager?.defaultDisplay
                val size = Point()
                display?.getSize(size)
                val width: Int = size.x
                // The as? cast leaves the width unchanged when the view's parent uses a layout
                // other than RelativeLayout.
                b.placeHolder.run {
                    (this.layoutParams as? RelativeLayout.LayoutParams)?.width = width / 2
                }
                b.tutorialNotAvailable.run {
                    (this.layoutParams as? RelativeLayout.LayoutParams)?.width = (width * 0.80).toInt()
                }
            }
            // The badge number comes from the index after sorting, so the comparator's order
            // decides which step shows "1".
            tutorialTts?.tutorials?.sortedWith(
                TutorialComparator()
            )?.forEachIndexed { index, tt ->
                val inflater = LayoutInflater.from(fragment.context)
                // attachToRoot is false so the container's layout params apply, and the row is
                // added explicitly below.
                val item: View = inflater.inflate(R.layout.start_ride_step_item_style, b.listContainer, false)

                // 1. Handle the Image
                val img = item.findViewById<ShapeableImageView>(R.id.stepImage)
                // The border color is stored without a leading "#". Color.parseColor throws
                // IllegalArgumentException if the result is not a valid hex color.
                img?.let {
                    // Border color and width
                    if (tt.borderColor != null) img.strokeColor = ColorStateList.valueOf(Color.parseColor("#" + tt.borderColor))
                    // The width becomes a whole number of dp before scaling, then is rounded to
                    // pixels. For example, 2 dp at density 3.0 gives 6 px.
                    if (tt.borderWidth != null) img.strokeWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        tt.borderWidth.toInt().toFloat(),
                        img.resources.displayMetrics
                    ).roundToInt().toFloat()

                    // Load Image with Coil
                    img.load(tt.url ?: "") {
                        // A null url is passed as an empty string. FILL scales the image to cover
                        // the view's bounds.
                        scale(Scale.FILL)
                    }
                }

                // 2. Handle Step Number Badge
                val badge = item.findViewById<TextView>(R.id.stepBadge)
                badge?.apply {
                    // The badge shows a 1-based number, so the first sorted step shows "1".
                    text = (index + 1).toString()
                    val typedValue = TypedValue()
                    // If the attribute does not resolve or the activity is null, typedValue.data
                    // stays 0, which is a fully transparent text color.
                    fragment.activity?.theme?.resolveAttribute(R.attr.active_button_hex_text_color, typedValue, true)
                    this.setTextColor(typedValue.data)
                }

                // 3. Handle Step Text
                val txt = item.findViewById<TextView>(R.id.stepText)
                txt?.apply {
                    text = tt.title ?: ""
                    // The step text uses a fixed dark color regardless of the theme.
                    setTextColor(Color.parseColor("#242833"))
                }

                b.listContainer.addView(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSetup(binding.navigationBarGuideline)
        toolbarSetup(binding.toolbar, false)
        binding.apply {
            chatUs.text = LocalizedStrings.get("support.title")
            createAccountTextView.text = LocalizedStrings.get("unlock.button")

            // colorPrimary — used for the unlock button background
            val accentPrimaryValue = TypedValue()
            // The Zendesk library's colorPrimary attribute is resolved through this activity's
            // theme. An unresolved attribute leaves data at 0, giving a transparent card.
            activity?.theme?.resolveAttribute(ZendeskR.attr.colorPrimary, accentPrimaryValue, true)
            unlock.setCardBackgroundColor(accentPrimaryValue.data)

            // active_button_hex_text_color — used for the unlock button text
            val typedValue = TypedValue()
            activity?.theme?.resolveAttribute(R.attr.active_button_hex_text_color, typedValue, true)
            createAccountTextView.setTextColor(typedValue.data)

            // active_button_border drawable as the border background
            (border as View).setBackgroundResource(R.drawable.active_button_border)

            // a non-zero active_button_hex_border_width removes the unlock button's elevation
            val borderWidthValue = TypedValue()
            activity?.theme?.resolveAttribute(R.attr.active_button_hex_border_width, borderWidthValue, true)
            // Only the raw data is checked against zero, so any non-zero border width counts.
            val borderWidth = borderWidthValue.data.toFloat()
            if (borderWidth != 0f) {
                unlock.elevation = 0F
            }

            chatUs.setOnClickListener { openChatWidget() }
            unlock.setOnClickListener { openDeepLink() }
        }
        // Both callbacks render the same way. Whatever tutorials the view model holds afterwards
        // decides between step rows and the empty view.
        viewModel.getUsersTutorials(viewLifecycleOwner.lifecycleScope, "START", {
            populateTutorialSteps(this)
        }, {
            populateTutorialSteps(this)
        })
    }
}
