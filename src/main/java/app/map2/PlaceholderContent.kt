/*
 * A four-argument callback that ignores all arguments except the third. It uses the third as the
 * composer for RideScreenUtils.placeholder and returns Unit.
 */
package app.map2

import app.support2.RideScreenUtils
import kotlin.jvm.internal.Lambda

class PlaceholderContent(arity: Int) : Lambda<Any>(arity), Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        RideScreenUtils.placeholder(null, p3 as H0.m_2, 0, 1)
        return Unit
    }

    companion object {
        @JvmField
        val Placeholder = PlaceholderContent(4)
    }
}
