// Stand-in for Kotlin's Result boxed, under the name compiled-form code unboxes it by (app.results.ResultWrapper): value is the result or its failure.
package app.results

class ResultWrapper(@JvmField val value: Any?)
