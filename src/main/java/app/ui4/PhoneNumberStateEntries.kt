/*
 * Zero-argument lambda that calls Yd.E_2.J1 with the PhoneNumberState class name, S0_2's values,
 * the names hidden, optional and required, and three null annotation slots matching them.
 */
package app.ui4

import kotlin.jvm.internal.Lambda

class PhoneNumberStateEntries(arity: Int) :
    Lambda<Any?>(arity),
    Function0<Any?> {
    override fun invoke(): Any? =
        Yd.E_2.J1(
            "com.stripe.android.uicore.elements.PhoneNumberState",
            S0_2.values(),
            arrayOf(
                "hidden",
                "optional",
                "required",
            ),
            arrayOf<Array<Annotation>?>(null, null, null),
        )

    companion object {
        @JvmField
        val INSTANCE = PhoneNumberStateEntries(0)
    }
}
