// Stand-in for the saveable-state check under the name the code uses (saveable.ValuePredicate): whether a value can be saved.
package saveable

interface ValuePredicate {
    fun isAcceptable(value: Any?): Boolean
}
