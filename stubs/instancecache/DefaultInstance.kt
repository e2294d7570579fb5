// Stand-in for the ML Kit common library's named instance kept in DefaultInstanceCache.
package instancecache

class DefaultInstance(val name: String)
