/*
 * Picks one of three composable bodies by kind, each taking a scope object, the composer and
 * change bits. Every branch first merges the scope's change state into flags and returns early
 * through skipToGroupEnd when allowed. Otherwise kind 0 hands the scope to TrailingIcon, kind 1
 * picks a drawable from visible and passes the scope's tint on, and any other kind emits an
 * optional element and then a column layout node holding an image request.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.Composer
import app.R
import kotlin.jvm.internal.Lambda

/**
 * visible and kind are fixed at construction, so one instance always renders the same branch with
 * the same visibility.
 */
internal class ImageLambda(
    private val visible: Boolean,
    private val kind: Int,
) : Lambda<Unit>(3), Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val icon = scope as IconItem
                var flags = changed
                // Bits 1 to 3 describe the scope argument; when the caller left them zero, the
                // composer is asked, and flags records 4 for changed or 2 for unchanged.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (composer.changed(icon)) 4 else 2
                }
                // nothing changed: skip this group
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                TrailingIcon(
                    icon = icon,
                    isVisible = visible,
                    modifier = null,
                    composer = composer,
                    changed = flags and 0xe,
                    defaults = 4
                )
            }
            1 -> {
                val tint = (scope as Z0.r_2).a
                var flags = changed
                if ((flags and 0xe) == 0) {
                    flags = flags or if (composer.changed(tint)) 4 else 2
                }
                // The same test as in branch 0: changed = 16 with an unchanged tint gives flags
                // 18, and 18 and 0x5b is 18, so the group is skipped; with a changed tint flags is
                // 20, which masks to 16, so the branch draws.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val res = if (visible)
                    R.drawable.outline_visibility_24
                        else R.drawable.baseline_visibility_off_24
                F0.b0_2.a(
                    kotlin.jvm.internal.k_2.r(res, composer),
                    null,
                    androidx.compose.foundation.layout.d_2.p(
                        androidx.compose.foundation.layout.a_2.y(T0.l_2.a, 0.0f, 0.0f, 6f, 0.0f, 11),
                        16f
                    ),
                    tint,
                    composer,
                    flags shl 9 and 0x1c00 or 0x1b8,
                    0
                )
            }
            else -> {
                val layoutScope = scope as o0.A_2
                var flags = changed
                if ((flags and 0xe) == 0) {
                    flags = flags or if (composer.changed(layoutScope)) 4 else 2
                }
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Wrapping the optional call in a replaceable group keeps the slot structure
                // consistent whether visible is true or false.
                composer.startReplaceableGroup(-1652135826)
                if (visible) {
                    app.flow7.B2_2.c(
                        androidx.compose.foundation.layout.d_2.e(T0.l_2.a, 1.0f),
                        g9.a_2.f(2131099743, composer),
                        0L,
                        0,
                        composer,
                        6,
                        12
                    )
                }
                composer.endReplaceableGroup()

                // column layout node holding the image
                val fillModifier = androidx.compose.foundation.layout.d_2.c
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = o0.B_2.a(o0.o_2.e, T0.a_2.n, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = o1.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(fillModifier)
                if (composer.applier !is H0.d_2) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A node is created only while inserting; on recomposition the existing node is
                // reused and only its properties are updated below.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                g9.a_2.s(composer, measurePolicy, o1.k_2.e)
                g9.a_2.s(composer, localMap, o1.k_2.d)
                val setCompositeKeyHash = o1.k_2.f
                // The key hash is written only when the node is new or the remembered value
                // differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    H0.n_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate.invoke(H0.K0_2(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                val localContext = p1.a0_2.b
                val builder = K4.i_2(composer.consume(localContext) as Context)
                builder.c = 2131231225
                val request = builder.a()
                // The image size is the integer resource divided by 100, times scopeSize; for
                // example, a resource value of 50 with scopeSize 200 gives 100.
                val scopeSize = (layoutScope as androidx.compose.foundation.layout.c_2).c()
                R6.j5_2.a(
                    request,
                    androidx.compose.foundation.layout.d_2.p(
                        T0.l_2.a,
                        (composer.consume(localContext) as Context).resources.getInteger(2131427411) / 100.0f * scopeSize
                    ),
                    T0.a_2.e,
                    null,
                    null,
                    composer,
                    196664,
                    4056
                )
                H0.n_2.D(composer, false, true, false, false)
            }
        }
    }
}
