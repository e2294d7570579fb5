/*
 * Graph navigator that passes its provider straight to GraphNavigator and creates its own
 * destinations.
 */
package app.rider.ui

import navigation.GraphDestination
import navigation.GraphNavigator
import navigation.NavigatorName
import navigation.NavigatorProvider

/**
 * Navigator for group destinations.
 */
@NavigatorName("navigation")
public class NavigationNavigator(
    navigatorProvider: NavigatorProvider,
) : GraphNavigator(navigatorProvider) {
    /**
     * Each call returns a new NavigationDestination bound to this navigator.
     */
    override fun createDestination(): GraphDestination =
        NavigationDestination(this)
}
