package subscription

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/**
 * The Compose version's subscriptions route, written from its one caller (app.renlalor.layout's
 * RenlaLorLayout; the first commit lacks it): the screen with the current navigator. Like the
 * other screens of that version that this one has no place for (RideScreenUtils), it draws nothing.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SubscriptionRoute(navigator: NavHostController) {
}
