/*
 * Supplies the saveable initial state: a new MutableState holding a default TextField, used only
 * when nothing was restored.
 */
package garravex

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.TextField

object DefaultStateFactory : () -> MutableState<TextField> {
    override fun invoke(): MutableState<TextField> {
        return mutableStateOf(
            TextField()
        )
    }
}
