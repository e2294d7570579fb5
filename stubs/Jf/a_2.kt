// Stand-in for an outside screen's state under the minifier's name Jf.a_2 (handed on; its members are not called here).
package Jf

open class a_2
