// Stand-in for an outside state under the minifier's name Hb.u0_2 that compiled-form content hands on (its members are not called here).
package Hb

open class u0_2
