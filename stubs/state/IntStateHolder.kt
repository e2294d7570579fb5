// Stand-in for Compose's IntState as compiled code reads it (intValue()).
package state

import androidx.compose.runtime.IntState

interface IntStateHolder : IntState {
    fun intValue(): Int = intValue
}
