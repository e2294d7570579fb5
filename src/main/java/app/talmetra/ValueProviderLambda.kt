/*
 * A zero-argument provider over a TutorialState: kind 0 returns its availableCards, and any other
 * kind returns TutorialState.formatOffset applied to it.
 */
package app.talmetra

import kotlin.jvm.internal.Lambda

class ValueProviderLambda(
    val flags: TutorialState,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    private fun availableCards(): Any? = flags.availableCards

    private fun formatEntry(): Any? = TutorialState.formatOffset(flags)

    override fun invoke(): Any? {
        return if (kind != 0) {
            formatEntry()
        } else {
            availableCards()
        }
    }
}
