// Stand-in for a Material 3 state under the minifier's name F0.k0_2, which a sheet composable (F6.a_2.d) takes; nothing reads it here.
package F0

interface k0_2
