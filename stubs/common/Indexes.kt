// Stand-in for Kotlin's CollectionsKt.throwIndexOverflow under the facade common.Indexes.
package common

object Indexes {
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
