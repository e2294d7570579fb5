/*
 * Runs one of five side effects on a captured target, each set or gated by the boolean flag, and
 * always returns Unit.
 */
package app.ui3

import Ff.E_2
import H0.h0_2
import X0.o_2
import android.view.View
import kotlin.jvm.internal.Lambda
import p1.y_2

// Several zero-argument actions driven by a captured flag; switchId selects the action
class DeferredAction(
    val target: Any?,
    val flag: Boolean,
    val switchId: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Flag-first overload that stores the same fields as the primary constructor.
     */
    constructor(flag: Boolean, target: Any?, switchId: Int) : this(target, flag, switchId)

    override fun invoke(): Any? {
        perform()
        return Unit
    }

    fun perform() {
        when (switchId) {
            0 -> (target as h_2).isEnabled = flag
            1 -> {
                if (flag) {
                    (target as o_2).a()
                }
            }
            2 -> {
                val view: View = target as y_2
                // A true flag clears focus from the view, and a false flag requests it.
                if (flag) {
                    view.clearFocus()
                } else {
                    view.requestFocus()
                }
            }
            3 -> {
                // Only a false flag writes true into the h0_2 value, and a true flag leaves it
                // untouched.
                if (!flag) {
                    (target as h0_2).value = true
                }
            }
            else -> (target as E_2).d(null, u0.c_2(flag, 5))
        }
    }
}
