// Stand-in for an outside screen's state under the minifier's name Of.n_2 (handed on; its members are not called here).
package Of

open class n_2
