// Stand-in for Compose UI's font resolution under the names fonts.*: a request, and a resolver that gives the platform's default typeface.
package fonts

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class FontRequest(val fontFamily: Any?, val weight: Any?, val style: Any?, val synthesis: Any?, val cacheKey: Any?)

class FontResolver {
    /**
     * Ignores the request and always gives the default typeface, unlike Compose's resolver, which
     * resolves the requested family, weight and style.
     */
    fun resolve(request: FontRequest): State<Any?> = mutableStateOf(android.graphics.Typeface.DEFAULT)
}
