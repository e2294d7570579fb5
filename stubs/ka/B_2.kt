// Stand-in for Moshi under its obfuscated name (family ka): hands out the real Moshi's adapters.
package ka

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class B_2(val moshi: Moshi) {
    constructor(settings: o6.d_2) : this(settings.moshi)

    /** Moshi.adapter(type) */
    fun <T> a(type: Class<T>): m_2<T> = m_2.Wrapped(moshi.adapter(type))

    /** Moshi.adapter(type, annotations, fieldName) */
    fun <T> c(type: Type, annotations: Set<Annotation>, fieldName: String): m_2<T> =
        m_2.Wrapped(moshi.adapter<T>(type, annotations, fieldName))
}
