// Stand-in for the ML Kit common library's named-instance cache: one shared map of named instances.
package instancecache

object DefaultInstanceCache {
    /** Named instances by lower-case name; callers lock on this class while they check and put. */
    @JvmField
    val instances: HashMap<String, DefaultInstance> = HashMap()
}
