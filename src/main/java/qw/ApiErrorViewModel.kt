package qw

import gt.NavigationHelper

/** The shared API error dialog's view model, bound by each app to its event type [E] and repository [R]. */
abstract class ApiErrorViewModel<E, R> : NavigationHelper()
