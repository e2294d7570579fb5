/*
 * Implementations supply only the name that a query is matched against.
 */
package catalog

/** An item of a searchable list, found by its name (SessionFlowLambda's query filter). Written from its caller. */
interface NamedItem {
    val name: String
}
