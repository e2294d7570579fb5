// Stand-in for Compose Material's compiled-form content lambda under the name material.ContentLambda: runs the row
// content (scope, composer, changed) when called with the composer and change flags (its kind is the minifier's index).
package material

class ContentLambda(private val content: Function3<*, *, *, *>, private val scope: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as Function3<Any?, Any?, Any?, Any?>)(scope, composer, 0)
        return Unit
    }
}
