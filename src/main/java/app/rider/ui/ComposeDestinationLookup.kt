package app.rider.ui

import app.flow6.ComposableLookupResult
import app.flow6.DialogLookupResult
import app.flow6.FlowScope
import navigation.Destination.Companion.hierarchy
import navigation.NavigationInstruction

/**
 * Enter transition for a [KeyBuilder] destination: the first [KeyBuilder.lookup]
 * found on the destination or one of its parents, else [defaultLookup].
 * While [ComposableNavigator.navigating] is set, [KeyBuilder.transitioningLookup]
 * and [transitioningLookup] are used instead.
 */
internal fun ComposableNavigator.ComposeDestinationLookup(
    defaultLookup: FlowScope<NavigationInstruction>.() -> ComposableLookupResult,
    transitioningLookup: FlowScope<NavigationInstruction>.() -> ComposableLookupResult,
): FlowScope<NavigationInstruction>.() -> ComposableLookupResult = {
    val destination = targetState.destination as KeyBuilder
    if (navigating.value) {
        // The destination itself is checked first, then each parent outward; the nearest non-null
        // transitioning lookup wins, so a child overrides its parents.
        destination.hierarchy
            .firstNotNullOfOrNull {
                // Parents that are not KeyBuilder are skipped, and a null lookup moves the search
                // on to the next parent.
                if (it is KeyBuilder) it.transitioningLookup?.invoke(this)
                else null
            }
            ?: transitioningLookup()
    } else {
        // Same nearest-first search over the plain lookup; defaultLookup only runs when no level
        // sets one.
        destination.hierarchy
            .firstNotNullOfOrNull {
                if (it is KeyBuilder) it.lookup?.invoke(this)
                else null
            }
            ?: defaultLookup()
    }
}

/**
 * Exit transition for a [KeyBuilder] destination: the first [KeyBuilder.dialogLookup]
 * found on the destination or one of its parents, else [defaultLookup].
 * While [ComposableNavigator.navigating] is set, [KeyBuilder.dialogTransitioningLookup]
 * and [transitioningLookup] are used instead.
 */
internal fun ComposableNavigator.ComposeDialogDestinationLookup(
    defaultLookup: FlowScope<NavigationInstruction>.() -> DialogLookupResult,
    transitioningLookup: FlowScope<NavigationInstruction>.() -> DialogLookupResult,
): FlowScope<NavigationInstruction>.() -> DialogLookupResult = {
    val destination = initialState.destination as KeyBuilder
    if (navigating.value) {
        // Exit reads initialState, the destination being left, rather than targetState.
        destination.hierarchy
            .firstNotNullOfOrNull {
                if (it is KeyBuilder) it.dialogTransitioningLookup?.invoke(this)
                else null
            }
            ?: transitioningLookup()
    } else {
        // Same nearest-first search over dialogLookup; defaultLookup only runs when no level sets
        // one.
        destination.hierarchy
            .firstNotNullOfOrNull {
                if (it is KeyBuilder) it.dialogLookup?.invoke(this)
                else null
            }
            ?: defaultLookup()
    }
}
