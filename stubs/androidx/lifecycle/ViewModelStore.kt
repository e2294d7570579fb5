// Stand-in for AndroidX ViewModelStore: the view models of one owner, by key; clear() clears them all.
package androidx.lifecycle

open class ViewModelStore {
    private val map = LinkedHashMap<String, ViewModel>()

    fun put(key: String, viewModel: ViewModel) { map.put(key, viewModel)?.clear() }
    operator fun get(key: String): ViewModel? = map[key]
    fun keys(): Set<String> = HashSet(map.keys)

    fun clear() {
        for (vm in map.values) vm.clear()
        map.clear()
    }
}
