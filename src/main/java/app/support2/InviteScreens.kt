/*
 * Formatting and activity helpers, plus the invite screen. formatSafely fills a template and
 * returns it unchanged when String.format throws, so formatSafely("%d", "x") gives "%d". The
 * invite screen reads the user from its view model as state and shows the promo code once a user
 * is present. Each share button runs through a coroutine launched in a scope tied to the
 * composition.
 */
package app.support2

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.invite.InviteViewModel
import app.invite.LaunchShareCoroutineAction
import app.invite.OpenPromoCodeFunction
import app.invite.ShowShareDialogCoroutine
import localization.LocalizedStrings

/** [template] with [args] in its places; a template that does not fit them as it is. */
fun formatSafely(template: String, vararg args: Any?): String =
    runCatching { String.format(template, *args) }.getOrDefault(template)

/** The activity that [context] is, or wraps; null when it wraps none. */
fun findActivity(context: Context): Activity? = ComposeUtilsKt.findActivity(context)

/**
 * The invite screen: the rider's invite code and the ways to share it (SMS, e-mail, Facebook,
 * other apps), and the button that enters a promo code. Bit 0 of [defaults] takes the view model
 * of the content's owner instead of [viewModel].
 */
@Composable
fun EditProfileScreen(viewModel: InviteViewModel?, composer: Composer?, changed: Int, defaults: Int) {
    // The 1 bit takes hiltViewModel; otherwise a null viewModel throws in checkNotNull.
    val model = if (defaults and 1 != 0) hiltViewModel<InviteViewModel>() else checkNotNull(viewModel)
    // collectAsState redraws the screen when the user changes; while the user is null, the code
    // line is left out.
    val user = model.user.collectAsState().value
    // rememberCoroutineScope is cancelled when the screen leaves the composition, which ends any
    // share still running.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    Column(Modifier.padding(16.dp)) {
        Text(LocalizedStrings["share.title"], fontSize = 18.sp)
        Text(LocalizedStrings["share.description"])
        if (user != null) Text(user.promoCode)
        // SMS, e-mail and other apps share one action type, told apart by the index 0, 1 or 2.
        TextButton(onClick = LaunchShareCoroutineAction(scope, model, 0)) { Text("SMS") }
        TextButton(onClick = LaunchShareCoroutineAction(scope, model, 1)) { Text("Email") }
        // Facebook instead launches ShowShareDialogCoroutine through ScreenHelpers.launch, passing
        // the current context along.
        TextButton(onClick = {
            ScreenHelpers.launch(scope, null, 0, ShowShareDialogCoroutine(model, context), 3)
        }) { Text("Facebook") }
        TextButton(onClick = LaunchShareCoroutineAction(scope, model, 2)) { Text("Other apps") }
        // The promo code button's label is the share.additional.info string.
        TextButton(onClick = OpenPromoCodeFunction(model)) { Text(LocalizedStrings["share.additional.info"]) }
    }
}
