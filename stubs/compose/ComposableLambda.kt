// Stand-in for Compose's ComposableLambdaImpl under the name compiled-form screens build their content by (compose.ComposableLambda): invoking it runs the wrapped function with the same arguments.
package compose

/**
 * Never reads tracked or key: unlike Compose's ComposableLambdaImpl, invoking starts no restart
 * group and records no recompose scope.
 */
@Suppress("UNCHECKED_CAST")
open class ComposableLambda(private val function: Any, private val tracked: Boolean, private val key: Int) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>, Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (function as Function2<Any?, Any?, Any?>)(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (function as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = (function as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = (function as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4, p5)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        (function as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4, p5, p6)
}
