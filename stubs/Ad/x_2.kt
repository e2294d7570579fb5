// Stand-in for Kotlin's Unit under the minifier's name, as a type (the value x_2.a is Unit itself).
package Ad

typealias x_2 = kotlin.Unit
