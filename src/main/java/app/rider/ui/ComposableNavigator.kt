/*
 * Pushes and pops composable destinations on the navigator state. It records in navigating whether
 * the last change was a pop, which the destination lookups read to choose their transitioning
 * variants.
 */
package app.rider.ui

import common.ComposeState
import navigation.NavOptions
import navigation.NavigationInstruction
import navigation.Navigator
import navigation.NavigatorName
import runtime.MutableFlowState
import runtime.StructuralPolicy

@NavigatorName("composable")
public class ComposableNavigator : Navigator<KeyBuilder>() {
    override fun createDestination(): KeyBuilder =
        KeyBuilder(this, TransitionRoutes.currentEntry)

    /**
     * Set to true when an entry is popped and back to false when entries are pushed.
     *
     * @see KeyBuilder
     */
    public val navigating: MutableFlowState<Boolean> = ComposeState(false, StructuralPolicy)

    override fun navigate(entries: List<NavigationInstruction>, navOptions: NavOptions?) {
        entries.forEach { entry ->
            state.push(entry)
        }
        // Reset after pushing, so the next transition uses the ordinary lookups again.
        navigating.value = false
    }

    override fun popBackStack(entry: NavigationInstruction, saveState: Boolean) {
        state.pop(entry, saveState)
        // Set after the pop, so the following transitions use the transitioning lookups.
        navigating.value = true
    }
}
