/*
 * Exposes the wallet route's four transitions as static nullable function fields for the
 * navigation graph to read. Each field is bound to the invoke of one route matcher constant.
 */
package wallet

/** The walletRoute's transitions, as the navigation graph adds the route (written from the graph). */
object WalletTransitions {
    @JvmField
    val enter: Function1<*, *>? = app.wallet.RouteMatcher.FIRST_ROUTE::invoke

    @JvmField
    val exit: Function1<*, *>? = app.wallet.RouteMatcher.SECOND_ROUTE::invoke

    @JvmField
    val popEnter: Function1<*, *>? = app.wallet.RouteMatcher.THIRD_ROUTE::invoke

    @JvmField
    val popExit: Function1<*, *>? = app.wallet.RouteMatcher.FOURTH_ROUTE::invoke
}
