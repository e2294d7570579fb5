/*
 * Creates a new mutable int state holding -1 on every call.
 */
package pg

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object ConstantIntLambda : () -> MutableIntState {

    override fun invoke(): MutableIntState {
        return mutableIntStateOf(-1)
    }
}
