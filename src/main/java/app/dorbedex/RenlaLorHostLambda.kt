/*
 * Draws k4_2 with its default arguments from a three-argument content lambda, shared through one
 * arity-3 instance; only the second argument is used, as the composer.
 */
package app.dorbedex

import Ad.x_2
import H0.m_2
import Nd.f_2
import R6.k4_2
import kotlin.jvm.internal.l_2

/**
 * Three-argument content lambda that draws [k4_2] with its default arguments.
 */
class RenlaLorHostLambda(arity: Int) : l_2<Any?>(arity), f_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as m_2
        k4_2.a(null, composer, 0, 1)
        return Unit
    }

    companion object {
        @JvmField
        val `instance`: RenlaLorHostLambda = RenlaLorHostLambda(3)
    }
}
