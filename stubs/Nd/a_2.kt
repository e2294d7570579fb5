// Stand-in for Kotlin's Function0 under the minifier's name.
package Nd

typealias a_2<R> = kotlin.jvm.functions.Function0<R>
