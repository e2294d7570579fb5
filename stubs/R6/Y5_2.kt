// Stand-in for Moshi's Types under an obfuscated name: y builds a parameterized type such as List<Vehicle>.
package R6

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object Y5_2 {
    /** Types.newParameterizedType */
    @JvmStatic
    fun y(rawType: Type, vararg typeArguments: Type): ParameterizedType = Types.newParameterizedType(rawType, *typeArguments)
}
