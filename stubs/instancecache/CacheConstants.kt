// Stand-in for the ML Kit common library's constants holder read before the instance cache is used.
package instancecache

object CacheConstants {
    @JvmField
    var mode: Int = 0
}
