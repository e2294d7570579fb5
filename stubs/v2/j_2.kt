// Stand-in for AndroidX DataStore's State.ReadException under the minifier's name v2.j_2: a is the read's failure.
package v2

class j_2(@JvmField val a: Throwable) : I_2()
