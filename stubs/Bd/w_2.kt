// Stand-in for Kotlin's empty set object under the minifier's name Bd.w_2: a is the shared empty set.
package Bd

object w_2 {
    @JvmField val a: Set<Any?> = emptySet()
}
