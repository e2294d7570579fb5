// Stand-in for Compose foundation's KeyboardOptions in compiled form under the minifier's name w0.m0_2 (capitalization, keyboard type, IME action, defaults mask).
package w0

class m0_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val defaults: Int)
