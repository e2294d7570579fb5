/*
 * A launched job with a single step, showing the top-up sheet. The scope passed to run is not
 * read, and the completion argument is not stored.
 */
package wallet

import jobs.LaunchedJob
import kotlinx.coroutines.CoroutineScope
import surface.SheetHost

/**
 * The Compose version's wallet job that unnamed.DeferredTask launches once the server's default
 * top-up option is chosen: the top-up sheet opens. Written from that caller.
 */
class WalletJob(private val sheet: SheetHost, completion: Any?) : LaunchedJob() {
    override suspend fun run(scope: CoroutineScope) {
        sheet.show()
    }
}
