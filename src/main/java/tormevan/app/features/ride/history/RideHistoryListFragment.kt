/*
 * Shows the rider's past rides as a paged list. The first load requests page 1 behind a loading
 * animation, then shows either the list or a placeholder whose image link comes from the
 * repository's settings. Scroll paging reaches onPageChange, which asks for the next page unless
 * the view model reports the last page. Each page is appended to an adapter held by the fragment
 * rather than the view, so a recreated view reuses the loaded rows instead of fetching again.
 */
package tormevan.app.features.ride.history

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.maxmotion.gourban.app.R
import coil.load
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import extensions.onClick
import extensions.viewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import pagination.PageChangeListener
import ridehistory.BaseFragment
import ridehistory.HistoryPageRequest
import ridehistory.RideHistoryListAdapter
import ridehistory.loadRideHistoryPage
import ridehistory.observeRideHistory

class RideHistoryListFragment : BaseFragment(), PageChangeListener {
    override val layoutId: Int = R.layout.ride_history_list_fragment

    override val viewModel: RideHistoryListViewModel by viewModels()

    val binding by viewBinding(BindingFactory)

    /**
     * Created once per fragment instance, so its items outlive view recreation; a click navigates
     * through the view model with the clicked page value and the control flow from the screen's
     * arguments.
     */
    var adapter: RideHistoryListAdapter = RideHistoryListAdapter(ArrayList()) { page ->
        viewModel.navigate(HistoryPageRequest(page, viewModel.controlFlowArgs.controlFlow))
    }

    /**
     * After page 2 arrives the listener passes 2 and page 3 is requested; once isLastPage is true
     * nothing more is loaded.
     */
    override fun onPageChange(page: Int) {
        if (viewModel.isLastPage) return

        loadHistory(page + 1)
    }

    override fun setupPlaceholderTexts() = with(binding) {
        toolbar.title.text = LocalizedStrings["menu.ride.history"]

        findScooters.text = LocalizedStrings["history.placeholder.button"]
        noRidesYetTitle.text = LocalizedStrings["history.placeholder.title"]
        noRidesYetSubtitle.text = LocalizedStrings["history.placeholder.subtitle"]
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        with(binding) {
            applyNavigationBarGuideline(navigationBarGuideline)

            toolbar.setupToolbar(false)

            rideHistoryList.layoutManager = LinearLayoutManager(rideHistoryList.context)

            rideHistoryList.adapter = adapter
            rideHistoryList.setOnPageChangeListener(this@RideHistoryListFragment)

            // An empty adapter means nothing has been fetched yet; otherwise rows from an earlier
            // view are still held, so the animation and placeholder are hidden and the list is
            // shown directly.
            if (adapter.itemCount == 0) {
                loadHistory(1)
            } else {
                lottie.visibility = View.GONE
                empty.visibility = View.GONE
                rideHistoryList.visibility = View.VISIBLE
            }

            // Launched in the view's lifecycle scope, so the observation stops when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                rideHistoryList.observeRideHistory()
            }

            bottom.onClick {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Only page 1 shows the loading animation, with every layer tinted white through the key path
     * wildcard; later pages load without it.
     */
    fun loadHistory(page: Int) {
        if (page == 1) {
            binding.lottie.run {
                i()

                visibility = View.VISIBLE

                addValueCallback(KeyPath("**"), LottieProperty.K) {
                    PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

        val isFirstPage = page == 1

        viewLifecycleOwner.lifecycleScope.launch {
            // The request waits for the first non-null settings, because the placeholder image
            // link is read from them.
            val settings = viewModel.repository.settingsFlow.filterNotNull().first()

            val lifecycleScope = viewLifecycleOwner.lifecycleScope

            lifecycleScope.launch {
                viewModel.loadRideHistoryPage(
                    page = page,
                    onSuccess = { response ->
                        // The placeholder is shown only when the first page comes back without rides
                        if (isFirstPage && response.rideHistory.isEmpty() && !response.page.hasNext) {
                            binding.run {
                                lottie.visibility = View.GONE
                                empty.visibility = View.VISIBLE

                                historyImage.load(settings.historyPlaceholderImageLink) {
                                    crossfade(1000)
                                }

                                rideHistoryList.visibility = View.GONE
                            }
                        } else {
                            binding.run {
                                lottie.visibility = View.GONE
                                empty.visibility = View.GONE

                                rideHistoryList.visibility = View.VISIBLE
                            }

                            // Rows are added to the existing list, and the whole list is redrawn
                            // rather than only the new range.
                            adapter.items.addAll(response.rideHistory)
                            adapter.notifyDataSetChanged()
                        }
                    },
                    lifecycleScope = lifecycleScope,
                    onError = {
                        binding.lottie.visibility = View.GONE
                    }
                )
            }
        }
    }
}
