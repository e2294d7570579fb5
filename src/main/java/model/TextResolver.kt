/*
 * A single-method fun interface, so callers can pass a lambda.
 */
package model

/** Resolves a text to its value (SessionFlowLambda case 23). Written from its caller: the first commit lacks it. */
fun interface TextResolver {
    fun resolve(text: String): Any?
}
