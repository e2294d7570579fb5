// Stand-in for an outside card model under the minifier's name Hb.S_2 that compiled-form content hands on (its members are not called here).
package Hb

open class S_2
