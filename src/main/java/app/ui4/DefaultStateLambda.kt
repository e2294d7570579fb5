/*
 * Zero-argument lambda that returns g7_2.C(false, policy), reading policy from H0.o1_2.a on every
 * call; both variant branches make the same call, so initialInstance and alternateInstance behave
 * alike.
 */
package app.ui4

import R6.g7_2

import kotlin.jvm.internal.Lambda

class DefaultStateLambda(
    @JvmField val variant: Int,
) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        val policy = H0.o1_2.a
        return when (variant) {
            0 -> {
                g7_2.C(
                    false,
                    policy,
                )
            }

            else -> {
                g7_2.C(
                    false,
                    policy,
                )
            }
        }
    }

    companion object {
        @JvmField
        val initialInstance = DefaultStateLambda(0)

        @JvmField
        val alternateInstance = DefaultStateLambda(1)
    }
}
