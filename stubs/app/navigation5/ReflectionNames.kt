// Stand-in for the shrinker's names of two kotlin.jvm.internal members: TypeReference's asString (e) and ClassReference's simpleName (f).
package app.navigation5

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.TypeReference

/**
 * Ignores the flag and reads toString, so it always gives what asString(false) does: no primitive
 * is given as its wrapper class name.
 */
fun TypeReference.e(convertPrimitiveToWrapper: Boolean): String? =
    toString().removeSuffix(" (Kotlin reflection is not available)")

fun ClassReference.f(): String? = simpleName
