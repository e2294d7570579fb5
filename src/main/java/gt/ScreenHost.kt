/*
 * The contract a screen gives its lifecycle observer: the view model to bind, plus an optional
 * hook run on each create.
 */
package gt

/** A screen whose lifecycle observer (BaseFragmentLifecycle) binds its view model once and tells it each time it is created. */
interface ScreenHost {
    val viewModel: NavigationHelper

    /** Called on each create, after the view model's one-time binding; a screen with nothing to do leaves it. */
    fun onBound() {}
}
