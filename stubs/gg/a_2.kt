// Stand-in for an outside screen's state under the minifier's name gg.a_2 (handed on; its members are not called here).
package gg

open class a_2
