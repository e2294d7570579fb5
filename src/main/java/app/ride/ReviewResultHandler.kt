/*
 * One-argument callback whose case fixes both the argument type and what the shared state holds.
 * Case 0 feeds a Boolean to a (Boolean) -> Unit stored in state, case 1 stores a successful task's
 * ReviewInfo and calls onDone on failure, and other cases store whether focus was gained. A wrong
 * argument type throws ClassCastException.
 */
package app.ride

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

private class ReviewResultHandler(
    private val caseIndex: Int,
    private val onDone: () -> Unit,
    private val state: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val left = p1 as Boolean
                // onDone runs first, before the stored callback receives the value.
                onDone()
                (state.value as (Boolean) -> Unit).invoke(left)
            }

            1 -> {
                val result = p1 as Task<*>
                when {
                    result.isSuccessful -> {
                        val reviewDetails = result.result as ReviewInfo
                        state.value = reviewDetails
                    }

                    else -> onDone()
                }
            }

            else -> {
                val left = p1 as FocusState
                state.value = left.isFocused
                when {
                    state.value as Boolean -> onDone()
                    else -> Unit
                }
            }
        }
    }
}
