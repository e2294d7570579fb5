/*
 * Filters typed access codes. A value that matches the pattern is stored upper-cased, with no
 * error, inside a mutable snapshot; any other value is silently dropped.
 */
package garravex

import androidx.compose.runtime.snapshots.Snapshot
import app.ui.TextField

class AccessCodeChangeHandler(
    private val receiver: JoinFleetViewModel
): (String) -> Unit {
    override fun invoke(value: String) {
        // only letters and digits, at most 32 characters
        if (Regex("^[A-Za-z\\d]{0,32}$").matches(value)) {
            Snapshot.withMutableSnapshot {
                receiver._accessCodeField = TextField(value.uppercase(), null)
            }
        }
    }
}
