// Stand-in for an outside screen's state under the minifier's name Ag.b_2 (handed on; its members are not called here).
package Ag

open class b_2
