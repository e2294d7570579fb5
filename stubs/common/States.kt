// Stand-in for Compose runtime's mutableStateOf(value, policy) under the facade common.States.
package common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

object States {
    @JvmStatic fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)
}
