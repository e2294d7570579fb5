package app.rider.ui

import navigation.NavigationController
import saveable.BottomBarContext

/**
 * Saves the state of a [NavigationController].
 */
internal val saveControllerState: BottomBarContext.(NavigationController) -> Any? =
    { controller -> controller.saveState() }
