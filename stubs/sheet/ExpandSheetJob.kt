// Stand-in for Compose Material 3's launched expand of a sheet (its compiled suspend lambda) under the name sheet.ExpandSheetJob.
package sheet

import jobs.LaunchedJob
import kotlinx.coroutines.CoroutineScope

class ExpandSheetJob(private val controller: SheetController, completion: Any?) : LaunchedJob() {
    override suspend fun run(scope: CoroutineScope) {
        controller.expand()
    }
}
