// Stand-in for Kotlin's Function4 under the minifier's name.
package Nd

typealias g_2<P1,P2,P3,P4,R> = kotlin.jvm.functions.Function4<P1,P2,P3,P4,R>
