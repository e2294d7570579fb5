/*
 * Groups four one-argument callbacks in one class, choosing the behaviour by an integer kind fixed
 * at construction. The companion object holds one shared instance for each kind. Kinds 0 and 1 set
 * flags on the receiver and return Unit. Kinds 2 and 3 read "slideHorizontallyKey" from the
 * receiver's state and return either a call result or null.
 */
package app.taxi.destination

import P3.M_2
import P3.n_2
import Yd.E_2
import app.flow6.A_2
import app.flow6.u_2

internal class SlideTransitionLambda(private val kind: Int) : Function1<Any, Any?> {
    override fun invoke(receiver: Any): Any? {
        // Any kind other than 0, 1 or 2 takes the else branch, so SLIDE_IN_END uses it with 3.
        when (kind) {
            0 -> {
                val itemsNode = receiver as M_2
                itemsNode.b = true
                itemsNode.c = true
                return Unit
            }
            1 -> {
                val itemsNode = receiver as M_2
                itemsNode.b = true
                return Unit
            }
            2 -> {
                val scope = receiver as u_2<*>
                // No transition when the entry was marked with the slide key
                return if (((scope as A_2<*>).a() as n_2).b().b("slideHorizontallyKey") != true) {
                    E_2.R2(scope, 2)
                } else {
                    null
                }
            }
            else -> {
                val scope = receiver as u_2<*>
                // This is the same check as kind 2. The comparison is != true, so a missing or
                // false entry still makes the call, and only an explicit true returns null.
                return if (((scope as A_2<*>).a() as n_2).b().b("slideHorizontallyKey") != true) {
                    E_2.S2(scope, 3)
                } else {
                    null
                }
            }
        }
    }

    companion object {
        /**
         * Each instance holds only its kind, so these shared instances can be reused.
         */
        public val SET_BOTH_FLAGS: SlideTransitionLambda = SlideTransitionLambda(0)
        public val SET_FIRST_FLAG: SlideTransitionLambda = SlideTransitionLambda(1)
        public val SLIDE_IN_START: SlideTransitionLambda = SlideTransitionLambda(2)
        public val SLIDE_IN_END: SlideTransitionLambda = SlideTransitionLambda(3)
    }
}
