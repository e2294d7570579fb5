/*
 * Wraps a card's click action in a lambda that returns Unit, passes that same lambda to the
 * composer, and returns it, so the caller and the composer hold one instance.
 */
package outlines

/**
 * A card's remembered click in compiled form: a lambda that runs [action], stored in the composer's slot so
 * that later passes reuse it. Written from its caller (unnamed.SubscriptionsContentLambda): the first commit
 * lacks it.
 */
object RememberOutlines {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberLambda(action: Function0<*>, kind: Int, composer: H0.r_2): Function0<Unit> {
        val click: () -> Unit = { action.invoke() }
        composer.l0(click)
        return click
    }
}
