// Stand-in for kotlinx.coroutines' ScopeCoroutine under the minifier's name de.z_2 (a job type checked against).
package de

interface z_2 : Yd.i0_2
