package host

import app.navigation2.NavigationHost

/** The Compose version's home screen's host (RideStateUpdater): the navigation host the screen hands its routes to. Written from its caller. */
class ScreenHost(val navigator: NavigationHost)
