package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A view model's state as the Compose version's clicks read it, through its holder's flow: the state flow itself. */
internal val <T> StateFlow<T>.flow: StateFlow<T> get() = this
