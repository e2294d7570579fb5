/*
 * Shows a paged tutorial. TutorialViewModel.launch loads the list, and its onLoad callback hands
 * it to TutorialPagerAdapter inside a ViewPager2, swaps the empty view for the content view, hides
 * the tab strip and turns off swiping. Pages then change through the next button and the
 * page-change callback, which records currentPage, redraws the dot row and selects the matching
 * tab. currentPage is shared between that callback and onLoad, so dots drawn after a load mark the
 * page already shown. A failed load shows the empty view instead.
 */
package tormevan.app.features.ride.tutorial

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.d1_2
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import app.maxmotion.gourban.app.R
import av.BaseFragment
import av.TutorialPagerAdapter
import ct.TutorialFragmentBinding
import et.DimensionUtils
import et.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tormevan.app.data.tutorial.Tutorial
import tv.LocalizedStrings

class TutorialFragment : BaseFragment() {

    override val viewModel: TutorialViewModel by viewModels()

    private val binding by viewBinding(Binder)

    private var pagerAdapter : TutorialPagerAdapter? = null

    private var currentPage : Int = 0

    override fun getLayoutId(): Int = R.layout.tutorial_fragment

    override fun applyStrings() {
        binding.apply {
            d1_2.k(LocalizedStrings, "tutorial.title", toolbar.title)
            tabLayout.getTabAt(1)?.text = LocalizedStrings["how.to.park"]
            tabLayout.getTabAt(0)?.text = LocalizedStrings["how.to.ride"]
            button.text = LocalizedStrings["tutorial.next"]
            tutorialNotAvailable.text = LocalizedStrings["tutorial.placeholder.text"]

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNavigationBarGuideline(binding.navigationBarGuideline)
        setupToolbar(binding.toolbar, false)
        
        pagerAdapter = TutorialPagerAdapter(this)

        binding.viewPager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                    // Dots are redrawn only once tutorials have loaded; before that the list is
                    // null and nothing is drawn.
                    viewModel.tutorials?.data?.let { updateDots(position, it) }
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
                }
            })
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0, and the scroll view is reset so each page opens
                // at its top.
                binding.viewPager.setCurrentItem(tab?.position ?: 0, true)
                binding.viewPagerScrollView.smoothScrollTo(0, 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        binding.nextButton.setOnClickListener {
            val currentItem = binding.viewPager.currentItem
            binding.viewPagerScrollView.scrollTo(0, 0)
            // Advances only while a later page exists: with 3 pages, currentItem 2 gives 2 < 2, so
            // the pager stays put; with no adapter the bound is -1 and nothing moves.
            if (currentItem < (pagerAdapter?.itemCount ?: 0) - 1) {
                binding.viewPager.setCurrentItem(currentItem + 1, true)
            }
        }

        val typedValue = TypedValue()
        // If the theme lacks this attribute, typedValue.data stays 0 and the button keeps its
        // elevation.
        activity?.theme?.resolveAttribute(R.attr.active_button_hex_border_width, typedValue, true)

        // Themes with a bordered button drop the button's shadow
        if(typedValue.data.toFloat() != 0f) {
            binding.nextButton.elevation = 0f
        }

        viewModel.launch(
            viewLifecycleOwner.lifecycleScope,
            onLoad = {

                viewLifecycleOwner.lifecycleScope.launch {
                    // Goes back to the first page half a second after loading, without animation.
                    delay(500)
                    binding.viewPager.setCurrentItem(0, false)
                }

                binding.viewPager.isUserInputEnabled = true

                viewModel.flowArgs.ifRefreshData {
                    viewModel.tutorials = null
                }

                viewModel.tutorials?.data?.let {
                    // Shows the loaded tutorials, switches from the empty view to the content view
                    // and stops the lottie animation.
                    pagerAdapter?.submitList(it)
                    binding.apply {
                        emptyView.visibility = View.GONE
                        contentView.visibility = View.VISIBLE
                        lottie.cancelAnimation()

                        // With tabs hidden and swiping off, the user moves forward through the
                        // pages only with the next button.
                        tabLayout.visibility = View.GONE
                        binding.viewPager.isUserInputEnabled = false

                        // Zero or one tutorial leaves nothing to step to, matching updateDots,
                        // which draws no dots for those sizes.
                        if (it.isEmpty() || it.size == 1) {
                            nextButton.visibility = View.GONE
                        }
                    }

                    // Uses currentPage rather than 0, so a page selected before the load stays
                    // marked.
                    updateDots(currentPage, it)
                }
            },

            onError = { err ->
                binding.contentView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        )
    }

    // The dots are rebuilt once the root view has been laid out
    private fun updateDots(position : Int, dataList : List<Tutorial>?) {
        binding.root.doOnLayout {
            binding.apply {
                // Clears the previous dots first, so repeated calls replace the row rather than
                // add to it.
                dotIndicators.removeAllViewsInLayout()

                if(dataList.isNullOrEmpty() || dataList.size == 1) {
                    return@doOnLayout
                }

                val context = requireContext()

                val colorNeutral = ContextCompat.getColor(context, R.color.grayLight3)
                val colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary)
                dataList.forEachIndexed { index, _ ->
                    val view = ShapeableImageView(context, null, 0).apply {
                        // Each dot is 8dp square with 8dp margins on both sides; a 4dp corner
                        // radius, half the side, makes it a circle.
                        val size = DimensionUtils.dpToPx(context, 8f).toInt()
                        layoutParams = LinearLayout.LayoutParams(size, size).apply {
                            marginStart = size
                            marginEnd = size
                        }
                        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                            .setAllCornerSizes(DimensionUtils.dpToPx(context, 4f))
                            .build()

                        // Only the dot at position gets the primary color; with 4 tutorials and
                        // position 1, the second dot is primary and the other three are gray.
                        setBackgroundColor(if(position == index) colorPrimary else colorNeutral)

                    }
                    dotIndicators.addView(view)
                }
            }
        }
    }

    /**
     * Turns the fragment's root view into its generated binding for the viewBinding delegate.
     */
    private object Binder: (View) -> TutorialFragmentBinding {
        override fun invoke(v: View): TutorialFragmentBinding {
            return TutorialFragmentBinding.bind(v)
        }
    }
}
