/*
 * Shows a searchable country list and keeps its selection marker in step with the chosen country.
 * The country list and the selected country both come from the RegisterViewModel tied to the
 * registration navigation graph, not from this screen's own view model. onViewCreated builds the
 * list and hands the fragment to the click and search handlers, then follows selection changes.
 * applyTexts sets the localized toolbar title and search hint.
 */
package tormevan.app.features.choosecountry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.maxmotion.gourban.app.R
import base.BaseFragment
import countries.CountryAdapter
import countries.CountryClickHandler
import countries.CountryQueryListener
import databinding.ChooseCountryFragmentBinding
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import tormevan.app.features.register.RegisterViewModel
import viewbinding.viewBinding

class ChooseCountryFragment : BaseFragment() {
    override val layoutId: Int = R.layout.choose_country_fragment

    override val viewModel: ChooseCountryViewModel by viewModels()
    private val binding: ChooseCountryFragmentBinding by viewBinding(ChooseCountryFragmentBinding::bind)
    /**
     * Null until onViewCreated builds it, so callers need a safe call.
     */
    var adapter: CountryAdapter? = null

    // Shared with the registration flow through the back stack entry of its navigation graph
    private val registerViewModel: RegisterViewModel by navGraphViewModels(R.id.registration)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)

        // The adapter shows the shared country list, and the click handler receives this fragment
        // itself.
        adapter = CountryAdapter(registerViewModel.countries, CountryClickHandler(this))
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        binding.list.adapter = adapter

        // Collecting in the view lifecycle's scope cancels the collection when the view is
        // destroyed, so the binding is never touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            registerViewModel.selectedCountry.collect { country ->
                adapter?.setSelected(country)
                // After each emitted selection, the list jumps back to its first row.
                binding.list.scrollToPosition(0)
            }
        }
        binding.search.setOnQueryTextListener(CountryQueryListener(this))
    }

    override fun applyTexts() {
        binding.toolbar.title.text = LocalizedStrings.get("country.select.title")
        binding.search.queryHint = LocalizedStrings.get("search.country.placeholder")
    }
}
