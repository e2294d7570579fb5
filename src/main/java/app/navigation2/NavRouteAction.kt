// A choice made on a registration-graph screen that the Compose version's navigation host opened (app.navigation3.NavContent), chosen by kind
// (2: the sign-up start screen's, 4: the sign-up screen's). Written from its caller: the first commit lacks it and its screens, so nothing
// says where a choice leads; like app.navigation.NavEntryAction, it closes the screen that made it (its back stack entry is popped).
package app.navigation2

class NavRouteAction(private val navController: P3.r_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(choice: Any?) {
        val current = navController.F.value ?: return
        P3.r_2.u(navController, current.b.i, true)
    }
}
