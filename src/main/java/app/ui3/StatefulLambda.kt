/*
 * Casts up to five captured values by switchId to run one of seven bodies. Variants 0 and 2 turn
 * an O_2 scope into an N_2. Variant 1 draws with a computed alpha, and 3 hands an entry and a
 * consumed slice of a list to a callback. Variant 4 builds a z-index transform, and 5 and above
 * add items to a p0.A_2 scope. The generic invoke dispatches 0, 2 and 5 and up to the typed
 * overloads.
 */
package app.ui3

import B1.E_2
import B1.w_2
import H0.N_2
import H0.O_2
import H0.l1_2
import Hb.o0_2
import L1.r_2
import L1.u_2
import R3.s_2
import R6.E0_2
import R6.S4_2
import T3.I_2
import T3.K_2
import T3.L_2
import Z0.n_2
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultRegistry
import app.flow6.A_2
import app.flow6.c0_2
import app.flow6.e0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import o1.J_2
import app.support4.X_2
import tormevan.rider.data.subscription.Subscription
import app.webview2.N0_2
import app.webview2.O0_2
import app.webview2.y0_2
import app.flow7.S_2

// Several one-argument lambda bodies sharing one class; switchId selects the body
@Suppress("UNCHECKED_CAST")
class StatefulLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val switchId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Maps tag to third and properties to fourth, which are the slots the switchId 2 branch casts
     * back.
     */
    constructor(popup: r_2, onDismiss: () -> Any?, properties: u_2, tag: String?, layoutDirection: I1.l_2) :
        this(popup, onDismiss, tag, properties, layoutDirection, 2)

    /**
     * Stores label in third, extra in fourth and action in fifth, which matches the casts in the
     * switchId 5 branch.
     */
    constructor(items: U3.d_2, content: (Any?) -> Any?, extra: Dg.a_2, action: () -> Any?, label: String?) :
        this(items, content, label, extra, action, 5)

    fun invoke(scope: O_2): N_2 {
        when (switchId) {
            0 -> {
                val holder = first as a_2
                val registry = second as ActivityResultRegistry
                val key = third as String
                val contract = fourth as g.b_2
                val currentCallback = fifth as l1_2
                // The registration is kept in holder.a, and the returned c_2 is built around that
                // same holder.
                holder.a = registry.register(key, contract, b_2(0, currentCallback))
                return c_2(0, holder)
            }
            else -> {
                val popup = first as r_2
                val params: WindowManager.LayoutParams = popup.g
                popup.f.addView(popup, params)
                popup.f(second as () -> Any?, fourth as u_2, third as String?, fifth as I1.l_2)
                return c_2(10, popup)
            }
        }
    }

    override fun invoke(obj: Any?): Any? {
        when (switchId) {
            0 -> return invoke(obj as O_2)
            1 -> {
                val drawScope = (obj as b1.e_2) as J_2
                drawScope.a()
                // The value from first is passed through S4_2.v with bounds 0 and 1, and a result
                // of exactly 0 skips all drawing.
                val alpha = S4_2.v(((first as j0.e_2).d() as Number).toFloat(), 0.0f, 1.0f)
                if (alpha != 0.0f) {
                    val layout = second as w_2
                    val selection = (third as E_2).b
                    // Only the upper 32 bits of the packed selection are used, so for
                    // 0x0000000500000002 the offset argument is 5.
                    val offset = layout.c((selection shr 32).toInt())
                    val layoutState: O0_2? = (fourth as N0_2).d()
                    val textLayout = layoutState?.a
                    val rect = if (textLayout != null) {
                        textLayout.c(offset)
                    } else {
                        Y0.d_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val strokeWidth = drawScope.T(y0_2.b)
                    val half = strokeWidth / 2
                    // x combines rect.a plus half the stroke width with the bounds half and the
                    // draw width minus half.
                    val x = S4_2.q(S4_2.s(rect.a + half, Y0.f_2.e(drawScope.a.h()) - half), half)
                    val start = j8.b_2.c(x, rect.b)
                    val end = j8.b_2.c(x, rect.d)
                    b1.g_2.f(drawScope, fifth as n_2, start, end, strokeWidth, alpha, 432)
                }
                return Unit
            }
            2 -> return invoke(obj as O_2)
            3 -> {
                val entry = obj as P3.n_2
                (first as Ref.BooleanRef).element = true
                val list = second as List<*>
                // indexOf matches the first equal element, so a duplicate entry always resolves to
                // its earliest position.
                val indexOf = list.indexOf(entry)
                val entries: List<*>
                if (indexOf != -1) {
                    val counter = third as Ref.IntRef
                    val from = counter.element
                    val to = indexOf + 1
                    // Takes the entries not yet consumed, up to and including this one. With
                    // counter 0 and index 2 it yields three items and sets counter to 3. subList
                    // requires the counter not to exceed index + 1.
                    entries = list.subList(from, to)
                    counter.element = to
                } else {
                    // A missing entry yields an empty list and leaves the counter unchanged.
                    entries = emptyList<Any?>()
                }
                (fourth as P3.r_2).a(entry.b, fifth as Bundle?, entry, entries)
                return Unit
            }
            4 -> {
                val transitionScope = obj as i0.u_2
                val visibleEntries = (fifth as l1_2).value as List<*>
                val scope = transitionScope as A_2
                var zIndex = 0.0f
                val transform: app.flow6.O_2
                if (visibleEntries.contains(scope.a())) {
                    val zIndices = first as MutableMap<Any?, Any?>
                    // The z-index stored under a's key seeds zIndex, and a missing key is recorded
                    // as 0.
                    val stored = zIndices[(scope.a() as P3.n_2).f] as Float?
                    if (stored != null) {
                        zIndex = stored
                    } else {
                        zIndices[(scope.a() as P3.n_2).f] = 0.0f
                    }
                    // When E0_2.s reports false for the keys of c and a, a true state in second
                    // lowers zIndex by 1 and a false one raises it. For example, stored 2 and
                    // false gives 3, which is saved under c's key.
                    if (!E0_2.s((scope.c() as P3.n_2).f, (scope.a() as P3.n_2).f)) {
                        if ((second as R3.i_2).c.value as Boolean) {
                            zIndex -= 1.0f
                        } else {
                            zIndex += 1.0f
                        }
                    }
                    zIndices[(scope.c() as P3.n_2).f] = zIndex
                    transform = app.flow6.O_2(
                        (third as (Any?) -> Any?).invoke(scope) as c0_2,
                        (fourth as (Any?) -> Any?).invoke(scope) as e0_2,
                        zIndex,
                        8
                    )
                } else {
                    // Entries outside the visible list get the a constants of c0_2 and e0_2 with
                    // z-index 0.
                    transform = app.flow6.O_2(c0_2.a, e0_2.a, 0.0f, 12)
                }
                return transform
            }
            5 -> {
                invoke(obj as p0.A_2)
                return Unit
            }
            else -> {
                // Any switchId above 5 reaches this branch and runs the subscription-list body of
                // the typed overload.
                invoke(obj as p0.A_2)
                return Unit
            }
        }
    }

    fun invoke(scope: p0.A_2) {
        when (switchId) {
            5 -> {
                val items = first as U3.d_2
                val itemCount = (items.c.value as I_2).g()
                val itemContent = s_2(2, items, second as (Any?) -> Any?)
                X_2.e(scope, itemCount, P0.b_2(itemContent, true, 1939340651))
                val extra = fourth as Dg.a_2
                val action = fifth as () -> Any?
                val label = third as String?
                when (items.c().a) {
                    is L_2 -> {
                        // When the first state is L_2 and no items exist, an empty-state item
                        // built from extra, action and label is added. K_2 adds the Tf.e_2.a item,
                        // and J_2 adds nothing.
                        if ((items.c.value as I_2).g() == 0) {
                            val emptyContent = S_2(extra, action, label, 4)
                            X_2.d(scope, null, P0.b_2(emptyContent, true, 1152454968), 3)
                        }
                    }
                    is K_2 -> X_2.d(scope, null, Tf.e_2.a, 3)
                    is T3.J_2 -> {}
                }
                // The c state adds the Tf.e_2.b item only for K_2.
                when (items.c().c) {
                    is L_2 -> {}
                    is K_2 -> X_2.d(scope, null, Tf.e_2.b, 3)
                    is T3.J_2 -> {}
                }
            }
            else -> {
                val subscriptions = first as List<*>
                val subscription = second as Subscription
                val label = third as String?
                val extra = fourth as Dg.a_2
                val onSelect = fifth as (Any?) -> Any?
                val keySelector = cg.f_2.m
                val size = subscriptions.size
                // Row keys come from o0_2 over the same list with keySelector, and the row count
                // is the list size.
                val keyFactory = o0_2(subscriptions, 7, keySelector)
                val rowContent = cg.g_2(subscriptions, subscription, label, extra, onSelect)
                // scope must be a p0.i_2 for the row call below, or the cast throws
                // ClassCastException.
                val rowLambda = P0.b_2(rowContent, true, -632812321)
                (scope as p0.i_2).d(size, null, keyFactory, rowLambda)
            }
        }
    }
}
