// Stand-in for Kotlin's CoroutineSingletons under the minifier's name: COROUTINE_SUSPENDED is the marker that a suspend call suspended.
package Fd

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
