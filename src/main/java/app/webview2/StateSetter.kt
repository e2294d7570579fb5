/*
 * One-argument lambda whose kind decides how an incoming value updates a single MutableState:
 * stored as is, copied, converted to Dp, kept only under a condition, or used to answer a stored
 * file-chooser callback. Every branch except 8 returns Unit.
 */
package app.webview2

import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.view.MotionEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class StateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(update: Any?): Any? {
        when (kind) {
            0 -> {
                state.value = update as List<*>
            }
            1 -> {
                // Stores a copy, so later changes to the passed Configuration do not reach the
                // state.
                state.value = Configuration(update as Configuration)
            }
            2 -> {
                // Only an exact zero sets true; any other number leaves the state untouched.
                if ((update as Number).toFloat() == 0.0f) {
                    state.value = true
                }
            }
            3, 6, 7, 10 -> {
                state.value = update
            }
            4 -> {
                // Pixel height divided by the system density, so 300 px at density 2.0 gives 150
                // dp.
                val density = (update as IntSize).height.toFloat() / Resources.getSystem().displayMetrics.density
                state.value = Dp(density)
            }
            5 -> {
                val result = update as ActivityResult
                @Suppress("UNCHECKED_CAST")
                val prev = state.value as ValueCallback<Array<Uri>?>?
                if (result.resultCode == -1) {
                    prev?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
                } else {
                    prev?.onReceiveValue(null)
                }
                state.value = null
            }
            8 -> {
                // This returns the result of d.c_2(14, state) instead of Unit and ignores update.
                return d.c_2(14, state)
            }
            9 -> {
                state.value = (update as Number).toInt()
            }
            12 -> {
                state.value = (update as X0.r_2 as X0.s_2).b()
            }
            13 -> {
                val action = (update as MotionEvent).action
                // ACTION_DOWN stores false and ACTION_UP stores true; other actions leave the
                // value as it is.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP) {
                        state.value = true
                    }
                } else {
                    state.value = false
                }
            }
            else -> {
                // Kind 11 and any other unlisted kind require a Boolean here.
                invoke(update as Boolean)
            }
        }
        return Unit
    }

    fun invoke(value: Boolean) {
        state.value = value
    }
}
