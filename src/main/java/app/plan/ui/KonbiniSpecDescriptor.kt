/*
 * Its zero-argument `invoke` returns `le.C_2` built from a qualified type name, the
 * `KonbiniConfirmationNumberSpec` object and an empty annotation array; the companion keeps one
 * shared instance.
 */
package app.plan.ui

class KonbiniSpecDescriptor(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Nd.a_2<Any?> {

    override fun invoke(): Any? {
        return le.C_2(
            "com.stripe.android.ui.core.elements.KonbiniConfirmationNumberSpec", KonbiniConfirmationNumberSpec,
            arrayOf<Annotation>()
        )
    }

    companion object {
        @JvmField
        val instance = KonbiniSpecDescriptor(0)
    }
}
