// Stand-in for Kotlin's Function2 under the minifier's name.
package Nd

typealias e_2<P1,P2,R> = kotlin.jvm.functions.Function2<P1,P2,R>
