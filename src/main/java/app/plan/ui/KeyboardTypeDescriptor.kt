/*
 * Its zero-argument `invoke` returns the value `Yd.E_2.J1` builds from a qualified type name,
 * `KeyboardType.values()`, eight lowercase names and eight null annotation entries; the companion
 * holds one shared instance.
 */
package app.plan.ui

class KeyboardTypeDescriptor(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Nd.a_2<Any?> {

    override fun invoke(): Any? {
        return Yd.E_2.J1(
            "com.stripe.android.ui.core.elements.KeyboardType", KeyboardType.values(),
            arrayOf("text", "ascii", "number", "phone", "uri", "email", "password", "number_password"),
            arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null)
        )
    }

    companion object {
        @JvmField
        val instance = KeyboardTypeDescriptor(0)
    }
}
