// Stand-in for an outside container's state under the minifier's name y0.l_2 (only passed on).
package y0

open class l_2
