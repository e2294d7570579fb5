// Stand-in for Compose foundation's KeyboardActions in compiled form under the minifier's name w0.l0_2 (done a, next b, other c, defaults mask).
package w0

class l0_2(@JvmField val a: Function1<*, *>?, @JvmField val b: Function1<*, *>?, @JvmField val c: Any?, @JvmField val defaults: Int)
