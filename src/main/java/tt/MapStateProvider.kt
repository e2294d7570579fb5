package tt

import gt.NavigationHelper

/** The map state a map screen's view model hands out ([NavigationHelper.mapState]): whose it is. */
class MapStateProvider(val viewModel: NavigationHelper)
