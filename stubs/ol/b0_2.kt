// Stand-in for Moshi under its obfuscated name (family ol): hands out the real Moshi's adapters.
package ol

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class b0_2(val moshi: Moshi) {
    /** Moshi.adapter(type, annotations, fieldName) */
    fun <T> c(type: Type, annotations: Set<Annotation>, fieldName: String): o_2<T> =
        o_2.Wrapped(moshi.adapter<T>(type, annotations, fieldName))
}
