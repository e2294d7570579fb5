// Stand-in for an outside receiver under the minifier's name Ff.E_2: d takes a value (nothing here reacts to it).
package Ff

open class E_2 {
    open fun d(key: Any?, value: Any?) {}
}
