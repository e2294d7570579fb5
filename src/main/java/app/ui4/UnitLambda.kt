/*
 * Zero-argument lambda that does nothing; INSTANCE shares one such object.
 */
package app.ui4

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int) :
    Lambda<Unit>(arity),
    Function0<Unit> {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = UnitLambda(0)
    }
}
