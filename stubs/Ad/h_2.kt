// Stand-in for Kotlin's Pair under the minifier's name, as a type (its fields a and b are first and second).
package Ad

typealias h_2<A, B> = kotlin.Pair<A, B>
