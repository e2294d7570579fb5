/*
 * Packs up to three arbitrary values and two integers into one Function2 object; when invoked with
 * a composer, it picks one of 29 branches by kind and forwards those values to a matching static
 * call. The six constructors only reorder their parameters into the same six fields. Two of them
 * fix kind at 20 and 2, and the rest take kind from the caller, who must pair it with values of
 * the types that branch casts to. Nothing is checked at construction, so a kind that does not
 * match the stored values fails only when invoke runs, as a ClassCastException.
 */
package unnamed

import Hb.S_2
import R6.Q4_2
import R6.R6_2
import R6.S4_2
import R6.a5_2
import R6.j4_2
import R6.k4_2
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState
import java.io.File
import kotlin.jvm.internal.Lambda
import m1.g0_2
import m1.j0_2
import app.flow7.G4_2
import app.flow7.S2_2
import app.flow7.Y_2
import app.flow7.b3_2

class ComposeDispatchLambda : Lambda<Unit>, Function2<H0.m_2, Int, Unit> {
    /**
     * Selects the branch in invoke; any value outside 0 to 27, negatives included, falls to the
     * final else.
     */
    @JvmField
    val kind: Int
    /**
     * Its role depends on the branch: kinds 1, 2, 19 and 20 pass it as a plain argument, while the
     * others force its bit 0 on, so 6 becomes 7 and 7 stays 7.
     */
    @JvmField
    val count: Int
    /**
     * first, second and third are typed Any? because each kind keeps different types in them; only
     * the cast in invoke fixes what each must be.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val changed: Int

    /**
     * Fixes kind at 20, whose branch expects exactly these types: a String in first, a Function0
     * in second and a File in third.
     */
    constructor(count: Int, first: String, second: Function0<Unit>, third: File, changed: Int) : super(2) {
        this.kind = 20
        this.count = count
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }

    /**
     * Fixes kind at 2; that branch leaves second uncast, so any value is accepted there.
     */
    constructor(second: Any?, count: Int, first: ui.N_2, third: Function2<*, *, *>, changed: Int) : super(2) {
        this.kind = 2
        this.second = second
        this.count = count
        this.first = first
        this.third = third
        this.changed = changed
    }

    /**
     * The four constructors that take kind differ only in parameter order and in which slot is
     * typed T0.o_2; none checks that kind fits the values given.
     */
    constructor(first: Any?, second: T0.o_2, third: Any?, count: Int, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.count = count
        this.changed = changed
    }

    constructor(second: Any?, first: Any?, count: Int, third: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.second = second
        this.first = first
        this.count = count
        this.third = third
        this.changed = changed
    }

    constructor(first: Any?, third: Any?, second: T0.o_2, count: Int, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.count = count
        this.changed = changed
    }

    constructor(second: Any?, first: Any?, third: Any?, count: Int, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
        this.count = count
        this.changed = changed
    }

    /**
     * Casts to Function2<*, *, *> and similar check only the function interface, not its parameter
     * types, so a wrong lambda shape would fail later inside the callee.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: H0.m_2, flags: Int) {
        when (kind) {
            // Field order does not follow the callee's parameter order: here second goes before
            // first, and many branches below reorder the fields the same way.
            0 -> F.s_2.f(second as T0.o_2, first as String, third as TeamPresenceUiState, composer, H0.s_2.q(count or 1), changed)
            // Unlike most branches, kinds 1, 2, 19 and 20 pass count unchanged and force bit 0 on
            // changed.
            1 -> R6_2.e(second as ui.E_2, first, count, third, composer, H0.s_2.q(changed or 1))
            2 -> R6_2.b(second, count, first as ui.N_2, third as Function2<*, *, *>, composer, H0.s_2.q(changed or 1))
            3 -> Y_2.b(first as Function3<*, *, *, *>, second as T0.o_2, third as Function3<*, *, *, *>, composer, H0.s_2.q(count or 1), changed)
            4 -> S6.M_2.i(first as S2_2, second as T0.o_2, third as Function3<*, *, *, *>, composer, H0.s_2.q(count or 1), changed)
            5 -> S6.M_2.l(first as b3_2, second as T0.o_2, third as Function3<*, *, *, *>, composer, H0.s_2.q(count or 1), changed)
            6 -> D0.j_2.a(second as Function0<Unit>, first as L1.t_2, third as Function2<*, *, *>, composer, H0.s_2.q(count or 1), changed)
            7 -> g0_2.b(first as j0_2, second as T0.o_2, third as Function2<*, *, *>, composer, H0.s_2.q(count or 1), changed)
            8 -> R9.f_2.a(first as Function3<*, *, *, *>, second as T0.o_2, third as Function1<*, *>, composer, H0.s_2.q(count or 1), changed)
            9 -> K1.l_2.a(first as Function1<*, *>, second as T0.o_2, third as Function1<*, *>, composer, H0.s_2.q(count or 1), changed)
            10 -> kotlin.jvm.internal.k_2.c(second as Function0<Unit>, first as L1.n_2, third as Function2<*, *, *>, composer, H0.s_2.q(count or 1), changed)
            11 -> Q6.w_2.b(second, first as androidx.lifecycle.O_2, third as Function1<*, *>, composer, count or 1, changed)
            12 -> I5.a_2.b(first as String, second as T0.o_2, third as Q4_2, composer, H0.s_2.q(count or 1), changed)
            13 -> Ab.r_2.h(first as zb.a_2, third as Ab.l_2, second as T0.o_2, composer, H0.s_2.q(count or 1), changed)
            14 -> C7.l_2.d(first as Cb.B_2, third as Function1<*, *>, second as T0.o_2, composer, H0.s_2.q(count or 1), changed)
            15 -> {
                // Kind 15 needs Strings in both first and third, and it passes them after second.
                val text = first as String
                val secondText = third as String
                C7.l_2.f(second as T0.o_2, text, secondText, composer, H0.s_2.q(count or 1), changed)
            }
            16 -> C7.l_2.y(first as Db.q_2, third as Function0<Unit>, second as T0.o_2, composer, H0.s_2.q(count or 1), changed)
            17 -> S6.F_2.f(first as S_2, third as Function1<*, *>, second as T0.o_2, composer, H0.s_2.q(count or 1), changed)
            18 -> j4_2.e(first as Function2<*, *, *>, third as Function2<*, *, *>, second as T0.o_2, composer, H0.s_2.q(count or 1), changed)
            19 -> Yd.E_2.O(second as Dg.a_2, first as Function1<*, *>, count, third as Function0<Unit>, composer, H0.s_2.q(changed or 1))
            // This is the branch the kind 20 constructor builds for; count leads the argument
            // list.
            20 -> kotlin.jvm.internal.D_2.D(count, first as String, second as Function0<Unit>, third as File, composer, H0.s_2.q(changed or 1))
            21 -> S4_2.h(second as Function0<Unit>, first as Function0<Unit>, third as Jf.a_2, composer, H0.s_2.q(count or 1), changed)
            22 -> S4_2.d(second as P3.r_2, first as P3.n_2, third as Of.n_2, composer, H0.s_2.q(count or 1), changed)
            23 -> a5_2.l(second as gg.a_2, first as Function0<Unit>, third as List<*>, composer, H0.s_2.q(count or 1), changed)
            24 -> k4_2.f(second as hg.a_2, first as Function0<Unit>, third as List<*>, composer, H0.s_2.q(count or 1), changed)
            25 -> S4_2.a(second as Function0<Unit>, first as Function1<*, *>, third as Ag.b_2, composer, H0.s_2.q(count or 1), changed)
            26 -> Yd.E_2.a0(second as Qg.a_2, first as Function0<Unit>, third as androidx.lifecycle.A_2, composer, H0.s_2.q(count or 1), changed)
            // Kind 27 and the final else both expect a Yg.a_2 in second and a Function2 in third;
            // they differ in what first holds and in the callee.
            27 -> Yg.g_2.a(second as Yg.a_2, first as G4_2, third as Function2<*, *, *>, composer, H0.s_2.q(count or 1), changed)
            else -> ch.c_2.b(second as Yg.a_2, first as ch.a_2, third as Function2<*, *, *>, composer, H0.s_2.q(count or 1), changed)
        }
    }
}
