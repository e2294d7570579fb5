// Stand-in for an outside screen's state under the minifier's name Q0.f_2 (only passed on).
package Q0

open class f_2
