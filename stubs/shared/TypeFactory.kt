// Moshi's Types under the name some generated adapters import: hands on to the real Types.
package shared

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeFactory {
    @JvmStatic
    fun newParameterizedType(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        com.squareup.moshi.Types.newParameterizedType(rawType, *typeArguments)
}
