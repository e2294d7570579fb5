package app.rider.ui

import navigation.NavOptions
import navigation.NavigationInstruction
import navigation.Navigator
import navigation.NavigatorName
import ui.LambdaHolder

/**
 * Navigator for dialog destinations.
 */
@NavigatorName("dialog")
public class AccountRepository : Navigator<CorporateRepository>() {
    override fun createDestination(): CorporateRepository =
        CorporateRepository(this, LambdaHolder(7), DialogDefaults.InlineContent)

    override fun navigate(entries: List<NavigationInstruction>, navOptions: NavOptions?) {
        entries.forEach { entry ->
            state.add(entry)
        }
    }

    override fun popBackStack(entry: NavigationInstruction, saveState: Boolean) {
        // The index is taken before the pop, while the entry is still on the back stack.
        val backStack = state.backStack.value
        val index = backStack.indexOf(entry)
        state.pop(entry, saveState)
        backStack.forEachIndexed { i, it ->
            if (i > index) {
                // Entries above the popped one go too, so anything stacked on it closes with it.
                state.remove(it)
            }
        }
    }
}
