// Stand-in for Kotlin's Function (the base of the function types) under the minifier's name.
package Ad

typealias b_2<R> = kotlin.Function<R>
