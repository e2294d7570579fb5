/*
 * Runs many unrelated two-argument callbacks from one class. invoke(p1, p2) switches on caseId,
 * casts its arguments and target to the types that case needs, and then computes a result or hands
 * off to resolveText, collectIn, notifyChanged or the composer overload of invoke. Each helper
 * switches on caseId again, so a case routed to a helper must also have a branch there or it falls
 * into that helper's else branch. A target or argument of the wrong type fails with a
 * ClassCastException at its cast.
 */
package app.flow6

import H0.F0_2
import H0.z0_2
import H0.setValue
import Hb.L0_2
import R6.A0_2
import R6.E0_2
import R6.L4_2
import R6.N0_2
import R6.W5_2
import R6.g7_2
import R6.j4_2
import R6.k5_2
import T3.E1_2
import ab.T0_2
import android.content.Context
import android.util.Size
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import java.util.Arrays
import java.util.LinkedHashMap
import nc.u0_2
import app.ride2.ShareViewModel
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.InputField
import tormevan.rider.data.vehicle.Vehicle
import app.webview2.v0_2
import app.flow7.E4_2

// Several two-argument lambdas share this class; caseId picks the body to run.
class SwitchedLambda(
    @JvmField val caseId: Int,
    @JvmField val target: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Serves cases 16 and 17. Case 16 uses a fixed resource id with the args in the target's a.a
     * and returns an empty string when a.a is null. Every other caseId reads the id and the
     * optional args from a gc.a0_2 target.
     */
    fun resolveText(composer: H0.m_2): String {
        when (caseId) {
            16 -> {
                val resource = (target as gc.y_2).a
                var text: String? = null
                if (resource != null) {
                    val formatArgs = resource.a
                    // Arrays.copyOf passes a new array with the same elements, so the callee never
                    // gets the resource's own array.
                    text = F.s_2.Y(2132018099, Arrays.copyOf(formatArgs, formatArgs.size), composer)
                }
                return text ?: ""
            }
            else -> {
                val resource = target as gc.a0_2
                val formatArgs = resource.b
                val id = resource.a
                var text: String? = null
                if (formatArgs != null) {
                    text = F.s_2.Y(id, Arrays.copyOf(formatArgs, formatArgs.size), composer)
                }
                // X(id) is used when formatArgs is null and also when Y returns null. The result
                // is therefore never null.
                return text ?: F.s_2.X(id, composer)
            }
        }
    }

    /**
     * Cases 18 and 19 differ only in the object they build: nc.f0_2 for a CardMultilineWidget
     * target and nc.n0_2 for a CardNumberEditText target. Both get the owner, the STARTED state
     * and collector.K, and both go to W5_2.i with a value taken from the lifecycle owner.
     */
    fun collectIn(lifecycleOwner: androidx.lifecycle.O_2, collector: u0_2) {
        val state = androidx.lifecycle.B_2.STARTED
        when (caseId) {
            18 -> {
                W5_2.i(
                    g9.a_2.i(lifecycleOwner),
                    null,
                    0,
                    nc.f0_2(
                        lifecycleOwner,
                        state,
                        collector.K,
                        null,
                        target as CardMultilineWidget,
                    ),
                    3,
                )
            }
            else -> {
                W5_2.i(
                    g9.a_2.i(lifecycleOwner),
                    null,
                    0,
                    nc.n0_2(
                        lifecycleOwner,
                        state,
                        collector.K,
                        null,
                        target as CardNumberEditText,
                    ),
                    3,
                )
            }
        }
    }

    fun notifyChanged(set: Set<*>) {
        when (caseId) {
            // Case 4 records the set's items in self.g and takes a continuation from self.x().
            // This happens only while the state in r compares at or above Idle. Below Idle nothing
            // is recorded, toNotify stays null and nothing is resumed.
            4 -> {
                val self = target as F0_2
                var toNotify: Ed.f_2<Unit>? = null
                // The additions and x() run while self.b is held. resumeWith runs after the lock
                // is released, so whatever it resumes does not run under this lock.
                synchronized(self.b) {
                    if ((self.r.getValue() as z0_2) >= z0_2.Idle) {
                        // A J0.c_2 is read by index over its first a slots of b rather than
                        // through its iterator. Both loops apply the same filter: R0.H_2 items are
                        // kept only when d(1) is true, and all other items are kept.
                        if (set is J0.c_2) {
                            val content = set.b
                            val size = set.a
                            for (i in 0 until size) {
                                val item = content[i]
                                if (item !is R0.H_2 || item.d(1)) {
                                    self.g.add(item)
                                }
                            }
                        } else {
                            for (item in set) {
                                if (item is R0.H_2 && !item.d(1)) continue
                                self.g.add(item)
                            }
                        }
                        toNotify = self.x()
                    }
                }
                toNotify?.resumeWith(Ad.x_2.a)
            }
            // Case 5 calls l once with the whole set as soon as any element passes the filter. An
            // element passes if it is not an R0.H_2 or its d(4) is true. If no element passes,
            // which includes an empty set, l is never called.
            5 -> {
                for (item in set) {
                    if (item is R0.H_2 && !item.d(4)) continue
                    (target as ae.m_2).l(set)
                    return
                }
            }
            else -> {
                // Adds the set to whatever is already pending in self.b. Null becomes the set
                // itself, a pending Set becomes j4_2.y of the old and new sets, and a pending List
                // is passed with the set to Bd.s_2.o0. For example, A pending plus B gives
                // j4_2.y(arrayOf(A, B)).
                val self = target as R0.A_2
                val callback = self.a
                var old: Any?
                do {
                    old = self.b.get()
                    val new: Any? = if (old == null) {
                        set
                    } else if (old is Set<*>) {
                        j4_2.y(arrayOf(old, set))
                    } else if (old is List<*>) {
                        Bd.s_2.o0(java.util.Collections.singletonList(set), old)
                    } else {
                        // Any other stored type is an error: the message goes to H0.s_2.k and the
                        // method ends with a NullPointerException.
                        H0.s_2.k("Unexpected notification")
                        throw NullPointerException()
                    }
                } while (!self.b.compareAndSet(old, new))
                // A k0.d_2 runnable wrapping self is built and passed to the callback only when
                // R0.A_2.a(self) returns true.
                if (R0.A_2.a(self)) {
                    val runnable = k0.d_2(17, self)
                    callback.invoke(runnable)
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            // Returns true only when both states are PostExit and f0.c.e is false.
            0 -> {
                val from = p1 as U_2
                val to = p2 as U_2
                val f0 = target as f0_2
                return from == U_2.PostExit && to == U_2.PostExit && !f0.c.e
            }
            1 -> {
                val encoded = (p1 as I1.k_2).a
                val targetValue = p2 as I1.l_2
                // Calls the target's a with 0L as its first argument, and wraps the result in a
                // new I1.i_2.
                return I1.i_2(
                    (target as T0.g_2).a(0L, encoded, targetValue),
                )
            }
            2 -> {
                val builder = p1 as Q0.t_2
                (p2 as Number).toLong()
                Q1.f_2.q(target)
                app.collect.M_2.a
                // Returns null, while most other cases that run only for their effect return
                // Ad.x_2.a.
                return null
            }
            3 -> {
                val change = p1 as j1.u_2
                val position = (p2 as Y0.c_2).a
                (target as v0_2).e(position)
                return Ad.x_2.a
            }
            4, 5, 6 -> {
                // All three cases share notifyChanged, which switches on caseId again: 4 and 5
                // have their own branches and 6 takes the else branch. p2 is not read.
                val set = p1 as Set<*>
                notifyChanged(set)
                return Ad.x_2.a
            }
            7 -> {
                var desired: T0.o_2 = p2 as T0.m_2
                val current = p1 as T0.o_2
                // A T0.j_2 is first turned into a concrete value. Its factory d is invoked with
                // T0.l_2.a, the target composer and 0, and the result goes with the composer
                // through A.d_2.p. Only then is the value passed to current.i. Any other type goes
                // to current.i unchanged.
                if (desired is T0.j_2) {
                    val factory = desired.d
                    kotlin.jvm.internal.D_2.W(3, factory)
                    val resolved = T0.l_2.a
                    val comp = target as H0.m_2
                    desired = A.d_2.p(
                        comp,
                        (factory.invoke(resolved, comp, 0) as T0.o_2),
                    )
                }
                return current.i(desired)
            }
            8 -> {
                // Converts p2 from Number to Int and forwards to the composer overload, which
                // switches on caseId again.
                invoke(p1 as H0.m_2, (p2 as Number).toInt())
                return Ad.x_2.a
            }
            9 -> {
                val firstSnap = p1 as T3.F_2
                val state = p2 as T3.F_2
                val snapshot = target as E1_2
                // The PREPEND check and the APPEND check are separate, so one snapshot may be
                // stored into both, one or neither of the two holders. Each stored snapshot is
                // also passed to that holder's b.e.
                if (R2.a_2.p0(snapshot, firstSnap.a, T3.O_2.PREPEND)) {
                    firstSnap.a = snapshot
                    firstSnap.b.e(snapshot)
                }
                if (R2.a_2.p0(snapshot, state.a, T3.O_2.APPEND)) {
                    state.a = snapshot
                    state.b.e(snapshot)
                }
                return Ad.x_2.a
            }
            10 -> {
                val subKey = p1 as String
                val isError = p2 as Boolean
                (target as Ca.f0_2).j(Ca.I_2(subKey, isError))
                return Ad.x_2.a
            }
            11 -> {
                val self = p1 as T0_2
                val other = p2 as T0_2
                val first = self.a
                val second = (target as T0_2?)?.a
                // Returns -1 when self.a matches the target's a by E0_2.s, otherwise 1 when
                // other.a matches, otherwise 0. If both match, the result is -1 because the first
                // check wins. A null target is compared as null.
                return when {
                    E0_2.s(first, second) -> -1
                    E0_2.s(other.a, (target as T0_2?)?.a) -> 1
                    else -> 0
                }
            }
            12, 14, 15, 21, 22, 25, 26, 27 -> {
                // These cases go through the same Number-to-Int forwarding as case 8, and the
                // overload dispatches each one by caseId.
                invoke(p1 as H0.m_2, (p2 as Number).toInt())
                return Ad.x_2.a
            }
            13 -> {
                val value = p2 as Ua.t_2
                (target as H0.h0_2).setValue(value)
                return Ad.x_2.a
            }
            16, 17 -> {
                val composer = p1 as H0.m_2
                (p2 as Number).toInt()
                // The only case that returns a String: the text from resolveText.
                return resolveText(composer)
            }
            18, 19 -> {
                // Both cases share collectIn, which chooses its branch by caseId: 18 has its own
                // branch and 19 takes the else branch.
                collectIn(p1 as androidx.lifecycle.O_2, p2 as u0_2)
                return Ad.x_2.a
            }
            20 -> {
                // Runs as a fold step. sum counts the elements that match the entry stored under
                // the same key in the target's r. A mismatch returns Integer.MIN_VALUE at once;
                // for example, a sum of 2 with a match gives 3.
                var sum = (p1 as Number).toInt()
                val element = p2 as Ed.i_2
                val field = (target as app.dorromex.F_2).r
                val previous = field.get(element.getKey())
                // The element under Yd.h0_2.a is checked by ancestry rather than identity.
                // Starting from the current element, the walk climbs getParent() while each node
                // is a de.z_2 and is not the previous one.
                if (element.getKey() === Yd.h0_2.a) {
                    val previousParent = previous as Yd.i0_2?
                    val currentParent = element as Yd.i0_2
                    var actual: Yd.i0_2? = currentParent
                    while (actual != null) {
                        if (actual === previousParent || actual !is de.z_2) break
                        actual = actual.getParent()
                    }
                    // The walk must stop exactly at previousParent. If it stops at a node that is
                    // not a de.z_2, or runs out of parents, before reaching it, the
                    // IllegalStateException below is thrown.
                    if (actual !== previousParent) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $actual, expected child of $previousParent.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'".toString(),
                        )
                    }
                    // When previousParent is null and the walk ended at null, the check passes
                    // without adding to sum.
                    if (previousParent != null) sum++
                } else {
                    if (element !== previous) return Integer.MIN_VALUE
                    sum++
                }
                return sum
            }
            23 -> {
                val key = p1 as Z6.j_2
                val item = p2 as Vehicle
                val state = (target as ShareViewModel).S
                // Builds a new map instead of changing the current one, then assigns it to
                // state.j. An empty map becomes a singleton map, and otherwise an
                // insertion-ordered copy is used in which an existing key is overwritten. For
                // example, {a=x} plus (a, y) gives {a=y}.
                val current = state.j as Map<Z6.j_2, Vehicle>
                val updated: Map<Z6.j_2, Vehicle> = if (current.isEmpty()) {
                    java.util.Collections.singletonMap(key, item)
                } else {
                    val copy = LinkedHashMap(current)
                    copy[key] = item
                    copy
                }
                state.j = updated
                return Ad.x_2.a
            }
            24 -> {
                val decoder = p1 as Z6.b_2
                val size = p2 as Size
                val registry = target as Z6.j_2?
                if (registry != null && registry.b() != null) {
                    registry.f(decoder)
                    registry.j(true)
                }
                return Ad.x_2.a
            }
            else -> {
                val error = p1 as Exception
                val ctx = p2 as Context
                // xh.a_2.c() runs first, then the exception goes to o8.e_2.a().c, and finally the
                // message, wrapped in Mg.v_2, goes to the target's L.a.
                xh.a_2.c()
                o8.e_2.a().c(error)
                (target as Sf.q_2).L.a(
                    Mg.v_2("Install a PDF viewer application."),
                )
                return Ad.x_2.a
            }
        }
    }

    fun invoke(composer: H0.m_2, changed: Int) {
        when (caseId) {
            8 -> {
                // The body runs unless changed masked with 0x0B equals 2 and G() returns true. In
                // that case U() is called instead. For example, changed 3 gives 3, so the body
                // always runs; changed 2 gives 2, so the outcome depends on G(). Every branch
                // below uses this same test.
                if ((changed and 0x0B) != 2 || !(composer as H0.r_2).G()) {
                    (target as p1.a_2).Content(composer, 8)
                } else {
                    composer.U()
                }
                return
            }
            12 -> {
                if ((changed and 0x0B) != 2 || !(composer as H0.r_2).G()) {
                    val r = composer as H0.r_2
                    // When h returns the very instance H0.l_2.a, a value is built with Q1.f_2.f
                    // and used in its place. The a field of that value becomes the collector.
                    var obj = Q1.f_2.h(r, 773894976, -492369756)
                    if (obj === H0.l_2.a) {
                        obj = Q1.f_2.f(H0.s_2.l(r), r)
                    }
                    r.t(false)
                    val collector = (obj as H0.D_2).a
                    r.t(false)
                    val callbacks = L4_2.g(arrayOf<P3.X_2>(), composer)
                    val activity = target as AddressElementActivity
                    val old = AddressElementActivity.c(activity).C
                    // The callbacks go into the activity's C.a, and the S3.j_2 result goes into
                    // value.C.b. Both are written before ec.j_2.a receives the content built from
                    // the same platform, activity and callbacks.
                    old.a = callbacks
                    val platform = N0_2.n(null, composer, 1)
                    F.s_2.a(false, rb.b_2(activity, 0), composer, 0, 1)
                    val value = activity.c.getValue() as rb.l_2
                    val result = S3.j_2(collector, platform, activity, 5)
                    val platformAdapter = value.C
                    platformAdapter.b = result
                    ec.j_2.a(
                        null,
                        null,
                        null,
                        g7_2.n(
                            composer,
                            1044576262,
                            r0.e_2(platform, activity, callbacks, 7),
                        ),
                        composer,
                        0xC00,
                        7,
                    )
                } else {
                    composer.U();
                }
                return
            }
            14 -> {
                if ((changed and 0x0B) != 2 || !(composer as H0.r_2).G()) {
                    val text = F.s_2.X(
                        2132018015,
                        composer,
                    )
                    // Passes the looked-up text and the target's T0.o_2 to S6.F_2.k.
                    S6.F_2.k(
                        text,
                        target as T0.o_2,
                        composer,
                        0,
                    )
                } else {
                    composer.U();
                }
                return
            }
            15 -> {
                if ((changed and 0x0B) != 2 || !(composer as H0.r_2).G()) {
                    // When the target's c is false, this case emits nothing at all.
                    if ((target as L0_2).c) {
                        A0_2.h(composer, 0)
                    }
                } else {
                    composer.U();
                }
                return
            }
            21 -> {
                if ((changed and 0x0B) != 2 || !(composer as H0.r_2).G()) {
                    Yd.E_2.h(
                        null,
                        target as P3.I_2,
                        composer,
                        64,
                        1,
                    )
                } else {
                    composer.U();
                }
                return
            }
            22 -> {
                if ((changed and 0x0B) != 2 || !(composer as H0.r_2).G()) {
                    // Passes the InputField's b as the only argument that is not a default. The
                    // trailing 131070 goes with the long run of default values.
                    E4_2.b(
                        (target as InputField).b,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                } else {
                    composer.U();
                }
                return
            }
            25 -> {
                if ((changed and 0x0B) != 2 || !(composer as H0.r_2).G()) {
                    // The first argument comes from k5_2.z applied to the AddPaymentMethod's h.
                    // The modifier takes 16 in its third position and 11 as its flags, and d_2.p
                    // then receives it with 27.
                    androidx.compose.foundation.a_2.c(
                        k5_2.z(
                            (target as AddPaymentMethod).h,
                            composer,
                        ),
                        null,
                        androidx.compose.foundation.layout.d_2.p(
                            androidx.compose.foundation.layout.a_2.y(
                                T0.l_2.a,
                                0.0f,
                                0.0f,
                                16,
                                0.0f,
                                11,
                            ),
                            27,
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120,
                    )
                } else {
                    composer.U();
                }
                return
            }
            26 -> {
                if ((changed and 0x0B) != 2 || !(composer as H0.r_2).G()) {
                    // The text is looked up under a fixed key through the Dg.a_2 target, and
                    // A1.D_2(500) fills the sixth argument. The mask is 131038, not 131070 as in
                    // case 22.
                    E4_2.b(
                        Og.n_2.i(
                            target as Dg.a_2,
                            "add.comment.placeholder",
                            composer,
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        A1.D_2(500),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        196608,
                        0,
                        131038,
                    )
                } else {
                    composer.U()
                }
                return
            }
            else -> {
                if ((changed and 0x0B) != 2 || !(composer as H0.r_2).G()) {
                    // Builds a modifier from d_2.c and a value from a_2.p(0, 1, composer). It then
                    // emits two nested nodes with the same start sequence and finally invokes the
                    // target content.
                    val modifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.a_2.r(
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.d_2.c,
                            ),
                            androidx.compose.foundation.a_2.p(0, 1, composer),
                            false,
                            14,
                        ),
                    )
                    val content = target as Nd.f_2<Any?, H0.m_2, Int, Any?>
                    val r = composer as H0.r_2
                    r.a0(-483455358)
                    val measure = o0.B_2.a(o0.o_2.c, T0.a_2.m, r)
                    r.a0(-1323940314)
                    val density = r.P
                    val layoutDirection = r.p()
                    val factory = o1.k_2.b
                    val height = androidx.compose.ui.layout.a_2.i(modifier)
                    // Both nodes depend on r.a being an H0.d_2. If it is not, T7.S_2.L() runs and
                    // a NullPointerException follows, before anything is emitted for the first
                    // node.
                    val isComposable = r.a is H0.d_2
                    if (!isComposable) {
                        T7.S_2.L()
                        throw NullPointerException()
                    }
                    r.d0()
                    // When r.O is true, the node is created through factory with r.o. Otherwise
                    // r.o0() is called instead.
                    if (r.O) {
                        r.o(factory)
                    } else {
                        r.o0()
                    }
                    g9.a_2.s(
                        r,
                        measure,
                        o1.k_2.e,
                    )
                    g9.a_2.s(
                        r,
                        layoutDirection,
                        o1.k_2.d,
                    )
                    val shared = o1.k_2.f
                    // The density is written through H0.n_2.y only when r.O is set or when r.P()
                    // differs from the density read earlier. An unchanged density skips the write.
                    if (r.O || !E0_2.s(r.P(), density)) {
                        H0.n_2.y(
                            density,
                            r,
                            density,
                            shared,
                        )
                    }
                    H0.n_2.B(r, height, r, 0, 2058660585)
                    val rowScopeInstance = o0.D_2.a
                    r.a0(733328855)
                    // The second node repeats the first node's sequence, using boxMeasure and the
                    // values read from r here, with the plain T0.l_2.a modifier.
                    val boxMeasure = o0.u_2.c(T0.a_2.a, false, r)
                    r.a0(-1323940314)
                    val rowDensity = r.P
                    val rowLayoutDirection = r.p()
                    val rowHeight = androidx.compose.ui.layout.a_2.i(T0.l_2.a)
                    if (!isComposable) {
                        T7.S_2.L()
                        throw NullPointerException()
                    }
                    r.d0()
                    if (r.O) {
                        r.o(factory)
                    } else {
                        r.o0()
                    }
                    g9.a_2.s(
                        r,
                        boxMeasure,
                        o1.k_2.e,
                    )
                    g9.a_2.s(
                        r,
                        rowLayoutDirection,
                        o1.k_2.d,
                    )
                    if (r.O || !E0_2.s(r.P(), rowDensity)) {
                        H0.n_2.y(
                            rowDensity,
                            r,
                            rowDensity,
                            shared,
                        )
                    }
                    H0.n_2.B(r, rowHeight, r, 0, 2058660585)
                    kotlin.jvm.internal.D_2.S(false, r, 6)
                    kotlin.jvm.internal.D_2.R(r, 0)
                    r.t(false)
                    r.t(true)
                    r.t(false)
                    r.t(false)
                    // The weighted modifier is created with weight 1.0f on the row scope and is
                    // emitted through a_2.d before the content runs.
                    val scoped = j0.k_2.Y(rowScopeInstance, T0.l_2.a, 1.0f)
                    androidx.compose.foundation.layout.a_2.d(
                        scoped,
                        composer,
                    )
                    // The content receives the row scope and 6 as its last argument, after both
                    // nodes above are set up. H0.n_2.D is called after it.
                    content.invoke(rowScopeInstance, composer, 6)
                    H0.n_2.D(r, false, true, false, false)
                } else {
                    composer.U()
                }
                return
            }
        }
    }
}
