// Stand-in for an outside container's settings under the minifier's name y0.j_2 (only passed on).
package y0

open class j_2
