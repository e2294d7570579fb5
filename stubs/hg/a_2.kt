// Stand-in for an outside screen's state under the minifier's name hg.a_2 (handed on; its members are not called here).
package hg

open class a_2
