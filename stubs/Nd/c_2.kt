// Stand-in for Kotlin's Function1 under the minifier's name.
package Nd

typealias c_2<P1,R> = kotlin.jvm.functions.Function1<P1,R>
