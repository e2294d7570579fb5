// Stand-in for Kotlin's array functions (ArraysKt) under the minifier's name Bd.o_2; each hands on to Kotlin's own.
package Bd

object o_2 {
    /** filterNotNull. */
    @JvmStatic fun <T : Any> Y0(array: Array<out T?>): List<T> = array.filterNotNull()
}
