// Stand-in for kotlinx.coroutines' MutexImpl under the minifier's name (ge.d_2): g(owner) is unlock(owner).
package ge

import kotlinx.coroutines.sync.Mutex

class d_2(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    fun g(owner: Any?) {
        mutex.unlock(owner)
    }
}
