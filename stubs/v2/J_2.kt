// Stand-in for AndroidX DataStore's State.UnInitialized under the minifier's name v2.J_2.
package v2

object J_2 : I_2()
