/*
 * Keeps the current list of steps and builds one page fragment per position, with that page's
 * arguments made from its step.
 */
package av

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tormevan.app.data.tutorial.Tutorial
import tormevan.app.features.ride.tutorial.page.TutorialPageFragment

/** The tutorial's pages: one TutorialPageFragment a step, with the step's picture or video, title and subtitle. */
class TutorialPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var items: List<Tutorial> = emptyList()

    fun submitList(list: List<Tutorial>) {
        items = list
        // A new list rebinds every page; no diff is computed.
        notifyDataSetChanged()
    }

    override val itemCount: Int get() = items.size

    override fun createFragment(position: Int): Fragment = TutorialPageFragment().apply {
        // The arguments are set before the fragment is attached, so the page can read its step
        // from them; position must be within items.
        arguments = bv.TutorialPageArgs.of(items[position]).toBundle()
    }
}
