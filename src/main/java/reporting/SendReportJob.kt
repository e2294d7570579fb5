/*
 * A LaunchedJob whose run passes its single report to the sender. Neither the scope nor the
 * completion argument is used by run.
 */
package reporting

import jobs.LaunchedJob
import kotlinx.coroutines.CoroutineScope

/** The launched sending of one change report by its [sender] (unnamed.DeferredTask, id 9). */
class SendReportJob(private val sender: ReportSender, private val report: ChangeReport, completion: Any?) : LaunchedJob() {
    override suspend fun run(scope: CoroutineScope) {
        sender.send(report)
    }
}
