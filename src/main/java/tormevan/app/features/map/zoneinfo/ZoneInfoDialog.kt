/*
 * Shows a bottom-sheet style dialog describing one map zone, taken from the view model's
 * saved-state zone. The zone's type string picks the localized title and description keys, and
 * some types feed the zone's data into the description template. Work hours are listed one per
 * line, or hidden along with their background when there are none.
 */
package tormevan.app.features.map.zoneinfo

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.d1_2
import androidx.lifecycle.lifecycleScope
import app.maxmotion.gourban.app.R
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import tormevan.app.databinding.MapZoneInfoDialogBinding
import utils.TextTemplates
import utils.viewBinding
import zonedialog.ZoneInfoDialogBase

class ZoneInfoDialog : ZoneInfoDialogBase() {

	private val binding by viewBinding(MapZoneInfoDialogBinding::bind)
	private val viewModel: ZoneInfoViewModel by viewModels()

	private fun showTitle(localizationStringKey: String) {
		d1_2.k(LocalizedStrings, localizationStringKey, binding.title)
	}

	private fun showDescription(localizationStringKey: String, arg: String?) {
		val description = LocalizedStrings[localizationStringKey]
		// A null arg becomes an empty string, so the template is still formatted for zone types
		// that carry no data.
		binding.subtitle.text = TextTemplates.format(description, arg ?: "")
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The style is applied in onCreate, before onCreateView inflates the layout.
		setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The root is not attached here; the viewBinding delegate binds to this returned view
		// later.
		return inflater.inflate(R.layout.map_zone_info_dialog, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Make the surrounding container invisible so only the dialog's own layout is drawn
		(requireView().parent as View).apply {
			setBackgroundTintMode(PorterDuff.Mode.CLEAR)
			setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT))
			elevation = 0f
		}

		val okButton = binding.okButton
		val okButtonTxtView = binding.okButtonTxtView
		okButtonTxtView.text = LocalizedStrings["zone.info.close.button"]
		okButton.setOnClickListener { dismiss() }

		with(binding) {
			with(viewModel.zone) {
				// An unknown type sets neither title nor subtitle, so both keep whatever the
				// layout defines.
				when (type) {
					"ParkZone" -> {
						showTitle("zone.parking.title")
						showDescription("zone.parking.description", null)
					}
					"NoParkZone" -> {
						showTitle("zone.no.parking.title")
						showDescription("zone.no.parking.description", null)
					}
					"SpeedLimitZone" -> {
						showTitle("zone.speed.title")
						showDescription("zone.speed.description", data)
					}
					"NoGoZone" -> {
						showTitle("zone.no.go.title")
						showDescription("zone.no.go.description", null)
					}
					"BonusZone" -> {
						showTitle("zone.bonus.title")
						showDescription("zone.bonus.description", data)
					}
					"PaidParkingZone" -> {
						showTitle("zone.paid.title")
						showDescription("zone.paid.description", data)
					}
					else -> {
					}
				}
			}

			viewModel.zone.apply {
				// An empty list hides both the text and its background; otherwise, for example,
				// ["8-12", "14-18"] shows as "8-12" and "14-18" on two lines.
				if (workHours.isEmpty()) {
					binding.workHours.isVisible = false
					workHoursBg.isVisible = false
				} else
					viewLifecycleOwner.lifecycleScope.launch {
						binding.workHours.text = workHours.joinToString("\n")
					}
			}
		}
	}
}
