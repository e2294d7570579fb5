// Stand-in for a payment SDK's activity result under the minifier's name nc.i_2: a failed one with its error (a).
package nc

class i_2(@JvmField val a: Any?) : j_2()
