/*
 * Variant 0 tests a value against the predicate, and other variants wrap a map in a FilteredMap
 * with that same predicate.
 */
package ui

public class ValueFilterLambda public constructor(
    private val valuePredicate: ValuePredicate?,
    private val variant: Int,
) : Function1<Any?, Any> {

    public override fun invoke(p1: Any?): Any {
        return when (variant) {
            // A null predicate makes the elvis give true, so every value passes.
            0 -> valuePredicate?.test(p1) ?: true
            else -> FilteredMap<Any?, Any?>(valuePredicate, p1 as Map<Any?, Any?>)
        }
    }
}
