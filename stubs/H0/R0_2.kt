// Stand-in for Compose's mutable int state (SnapshotMutableIntStateImpl) under the minifier's name H0.R0_2: h sets its value.
package H0

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class R0_2(initial: Int) : T0_2, MutableIntState by mutableIntStateOf(initial)
