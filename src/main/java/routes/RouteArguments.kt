package routes

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options of routes that compiled-form handlers open ([LOYALTY]: the loyalty screen,
 * FlowEventHandler kind 25). Written from that caller: the first commit lacks it.
 */
object RouteArguments {
    /** The loyalty route's options: none beyond the defaults. */
    @JvmField
    val LOYALTY: (NavOptionsBuilder) -> Any? = { }
}
