package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher a screen's blocking work (files, downloads) runs on. */
class DispatcherProvider @JvmOverloads constructor(val io: CoroutineDispatcher = Dispatchers.IO)
