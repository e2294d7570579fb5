package viewmodel

import gt.NavigationHelper

/** Base of the subscription FAQ's view model: a screen view model (navigation, failures to show). */
abstract class BaseSubscriptionFaqViewModel : NavigationHelper()
