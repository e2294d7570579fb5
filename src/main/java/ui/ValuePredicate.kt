/*
 * Being a fun interface, it accepts a lambda, and value may be null.
 */
package ui

/** Tells whether a value may be kept. */
fun interface ValuePredicate {
    fun test(value: Any?): Boolean
}
