/*
 * Draws a drawable inside one layout node that takes the full-size modifier, tinted with tint. The
 * drawable's resource name is "ic_" plus the lowercased iconName. Its id is looked up through the
 * Context's Resources and kept across passes until the Context or iconName changes. Nothing is
 * drawn when no drawable matches.
 */
package app.renlalor.layout

import android.content.Context
import H0.K0_2
import R6.E0_2
import T7.S_2
import o0.u_2
import p1.a0_2
import app.flow7.E1_2
import kotlin.jvm.internal.Lambda
import java.util.Locale

class FlagIconLambda(
    val tint: Long,
    val iconName: String
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as H0.m_2
        // When bits 0x51 of the third argument equal exactly 16 and G() returns true, the whole
        // body is skipped and U() is called instead. For example, 16 passes the mask test, while
        // 17 gives 17 and always runs the body.
        if (((p3 as Number).toInt() and 0x51) == 16 && (composer as H0.r_2).G()) {
            (composer as H0.r_2).U()
        } else {
            val modifierCompanion = T0.l_2.a
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val center = T0.a_2.h
            val composerImpl = composer as H0.r_2
            composerImpl.a0(733328855)
            val boxPolicy = u_2.c(center, false, composerImpl)
            composerImpl.a0(-1323940314)
            val keyHash = composerImpl.P
            val locals = composerImpl.p()
            val nodeFactory = o1.k_2.b
            val content = androidx.compose.ui.layout.a_2.i(fillMaxSize)
            if (composerImpl.a !is H0.d_2) {
                S_2.L()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            g9.a_2.s(composerImpl, boxPolicy, o1.k_2.e)
            g9.a_2.s(composerImpl, locals, o1.k_2.d)
            val setKeyHash = o1.k_2.f
            if (composerImpl.O || !E0_2.s(composerImpl.P(), keyHash)) {
                H0.n_2.y(keyHash, composerImpl, keyHash, setKeyHash)
            }
            H0.n_2.z(0, content, K0_2(composerImpl), composerImpl, 2058660585)
            // The lookup is remembered per Context and icon name, so the resource search runs again
            // only when either of them changes.
            val context = composerImpl.m(a0_2.b) as Context
            composerImpl.a0(524109447)
            val contextChanged = composerImpl.g(context) or composerImpl.g(iconName)
            var remembered = composerImpl.P()
            if (contextChanged || remembered == H0.l_2.a) {
                val locale = Locale.ROOT
                // Locale.ROOT keeps the lowercasing the same on every device locale. An iconName
                // of "DE" becomes "ic_de".
                val resourceName = "ic_" + iconName.lowercase(locale)
                // getIdentifier returns 0 when the app package has no drawable with that name, and
                // that 0 is what gets stored and reused.
                remembered = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
                composerImpl.l0(remembered)
            }
            val iconResId = (remembered as Number).toInt()
            composerImpl.t(false)
            composerImpl.a0(-134003439)
            // Only a found resource, with an id above zero, is drawn. With 0 the node stays empty.
            if (iconResId > 0) {
                E1_2.a(
                    kotlin.jvm.internal.k_2.r(iconResId, composerImpl),
                    "",
                    androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                    tint,
                    composerImpl,
                    440,
                    0
                )
            }
            H0.n_2.D(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
        return Unit
    }
}
