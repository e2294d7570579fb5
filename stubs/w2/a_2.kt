// Stand-in for AndroidX DataStore's ReplaceFileCorruptionHandler under the minifier's name (w2.a_2): a corrupt store is replaced by what a makes of the error.
package w2

class a_2(@JvmField val a: (Exception) -> Any?) {
    fun handleCorruption(error: Exception): Any? = a(error)
}
