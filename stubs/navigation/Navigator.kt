// Stand-in for navigation's Navigator: moves to a destination with its arguments (the entries it made are kept).
package navigation

import android.os.Bundle

open class Navigator {
    val backStack = mutableListOf<NavEntry>()

    open fun navigate(destination: Destination, args: Bundle?, entry: NavEntry, extras: List<Any?>) {
        backStack += entry
    }
}
