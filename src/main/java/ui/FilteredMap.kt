/*
 * A read-only map built once from a source map, keeping the entries whose value passes the
 * predicate.
 */
package ui

/** The entries of a map whose values the predicate accepts (all of them when it is null). */
class FilteredMap<K, V>(predicate: ValuePredicate?, source: Map<K, V>) :
    AbstractMap<K, V>() {
    /**
     * Filtered once, at construction, into a LinkedHashSet. Iteration keeps the source's order,
     * and keys added or removed in the source later are not seen.
     */
    override val entries: Set<Map.Entry<K, V>> =
        source.entries.filterTo(LinkedHashSet()) { predicate?.test(it.value) ?: true }
}
