// Stand-in for Moshi's Types under an obfuscated name: y builds a parameterized type such as List<Vehicle>.
package R6

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object Y5_2 {
    /** Types.newParameterizedType */
    @JvmStatic
    fun y(rawType: Type, vararg typeArguments: Type): ParameterizedType = Types.newParameterizedType(rawType, *typeArguments)

    /** A details row of another screen (the minifier merged it in here): its values' texts, the missing ones left out. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(primary: String?, value: String?, secondary: String?, extra: String?, modifier: Any?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
        listOfNotNull(primary, value, secondary, extra).forEach { androidx.compose.material.Text(it) }
    }
}
