// Stand-in for AndroidX DataStore's State.Data under the minifier's name v2.c_2: a is the data read.
package v2

class c_2(@JvmField val a: Any?) : I_2()
