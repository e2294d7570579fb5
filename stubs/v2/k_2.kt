// Stand-in for AndroidX DataStore's State.Final under the minifier's name v2.k_2: a is the failure that closed the store.
package v2

class k_2(@JvmField val a: Throwable) : I_2()
