// Stand-in for AndroidX DataStore's internal State under the minifier's name v2.I_2: Data (c_2), ReadException (j_2), Final (k_2) and UnInitialized (J_2).
package v2

sealed class I_2
