/*
 * Three-argument lambda that, unless the skip check holds, draws one W_2.b row per item, flags the
 * row whose index equals selectedIndex's current value, and gives each row an F_2 built from
 * controller, its index and stateHolder.
 */
package app.ui4

import kotlin.jvm.internal.Lambda

class ItemListContent(
    @JvmField val items: List<*>,
    @JvmField val offset: Long,
    selectedIndex: H0.h0_2<*>,
    @JvmField val controller: Q_2,
    @JvmField val stateHolder: H0.h0_2<*>,
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val selectedIndex: H0.l1_2<*> = selectedIndex

    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        val currentComposer = composer as H0.m_2
        // Skips the content when nothing changed and the composer can skip
        if (((changed as Number).toInt() and 81) == 16 && (currentComposer as H0.r_2).G()) {
            (currentComposer as H0.r_2).U()
        } else {
            // Each item must be a String; with selectedIndex at 2, only the third row gets true,
            // and offset goes unchanged to every row.
            items.forEachIndexed { index, item ->
                W_2.b(
                    item as String,
                    index == (selectedIndex.value as Number).toInt(),
                    offset,
                    app.payment.ui2.F_2(controller, index, stateHolder, 1),
                    currentComposer,
                    0,
                    0,
                )
            }
        }
        return Unit
    }
}
