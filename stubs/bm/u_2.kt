// Stand-in for the identity check SDK's review answer (under the minifier's name bm.u_2).
package bm

enum class u_2 { GREEN, RED }
