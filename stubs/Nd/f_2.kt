// Stand-in for Kotlin's Function3 under the minifier's name.
package Nd

typealias f_2<P1,P2,P3,R> = kotlin.jvm.functions.Function3<P1,P2,P3,R>
