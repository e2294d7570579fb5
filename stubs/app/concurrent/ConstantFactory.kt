// Stand-in for Compose's SnapshotIntStateKt under the name the code imports (app.concurrent.ConstantFactory): each call is mutableIntStateOf(value).
package app.concurrent

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object ConstantFactory {
    @JvmStatic fun fromInt(value: Int): MutableIntState = mutableIntStateOf(value)

    @JvmStatic fun createDefault(value: Int): MutableIntState = mutableIntStateOf(value)

    @JvmStatic fun mutableIntState(value: Int): MutableIntState = mutableIntStateOf(value)
}
