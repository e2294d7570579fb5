/*
 * Writes each change report to the LogBuffer singleton as "Inspection | " followed by the data
 * class's toString. send never switches to [context] and logs on the calling thread.
 */
package reporting

import kotlin.coroutines.CoroutineContext

/**
 * Sends an inspection's change reports (unnamed.DeferredTask, id 9) on its own coroutine [context]:
 * each goes to the app's report log (the crash reporter's stand-in, [LogBuffer]). Written from that caller.
 */
class ReportSender(val context: CoroutineContext) {
    fun send(report: ChangeReport) {
        LogBuffer.getInstance().log("Inspection | $report")
    }
}
