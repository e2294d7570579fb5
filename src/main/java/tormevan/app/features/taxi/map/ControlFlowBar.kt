/*
 * Builds one equal-width tab in the bar for each control flow in the rider's settings. The bar is
 * rebuilt from scratch on each settings emission for as long as the fragment's view lives. Each
 * tab navigates from the drawer to the taxi map or the rental map, according to its flow's type.
 */
package tormevan.app.features.taxi.map

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import tormevan.app.data.app.RiderAppRepository

/**
 * The map's control flows (the filteredControlFlows of [repository]'s settings) as tabs in [bar]
 * under the map, shown only when there is more than one, as MapViewModel's bottom navigation is; the
 * TAXI tab opens the taxi map, the RENTAL tab the rental map.
 */
fun Fragment.bindControlFlows(bar: LinearLayout, repository: RiderAppRepository) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Null settings are skipped, so the bar stays as it was until settings arrive.
        repository.settingsFlow.filterNotNull().collect { riderSettings ->
            val flows = riderSettings.filteredControlFlows
            // Old tabs are dropped first, because each emission adds the full set again.
            bar.removeAllViews()
            // With zero or one flow the bar is hidden, though that one tab is still built.
            bar.visibility = if (flows.size <= 1) View.GONE else View.VISIBLE
            for (flow in flows) {
                bar.addView((layoutInflater.inflate(R.layout.taxi_row, bar, false) as TextView).apply {
                    text = LocalizedStrings[flow.localizationKey]
                    // A width of 0 with a weight of 1 makes the tabs share the bar's width
                    // equally.
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    setOnClickListener {
                        // A flow whose type is neither "TAXI" nor "RENTAL" gets a tab that does
                        // nothing when clicked.
                        if (flow.type == "TAXI") findNavController().navigate(R.id.action_navigationDrawerFragment_to_taxiMapFragment)
                        if (flow.type == "RENTAL") findNavController().navigate(R.id.action_navigationDrawerFragment_to_rentMapFragment)
                    }
                })
            }
        }
    }
}
