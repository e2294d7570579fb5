/*
 * Runs the join as a suspend lambda. It hands safeApiCall three blocks: the request itself, a
 * handler for its response, and a handler for its error.
 */
package dialog

import alert.AlertData
import android.widget.Toast
import app.billing.ErrorMapper
import app.billing.JoinPrivateFleetCall
import gt.NavigationHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import tormevan.rider.data.user.JoinPrivateFleetResponseError

/**
 * Joins the private fleet whose access code is [code] (POST user/private-fleet/access-code) for
 * the signed-in rider of [viewModel]'s account. On success the rider is read again (with the new
 * fleet), the server's message pops up and [onSuccess] runs; a refused code (a 400 answer) becomes
 * the view model's alert with the code's error, and [onFailure] runs; [onFinish] runs after a
 * failure of any other kind. ([completion] is the compiled-form coroutine's; it is not used.)
 */
class JoinFleetRequest(
    private val viewModel: NavigationHelper,
    private val code: String,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val onFinish: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The account is fetched once and shared by the request and the success block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val account = viewModel.userManager()
        viewModel.safeApiCall(
            { JoinPrivateFleetCall(account, code, null)() },
            { response ->
                account.fetchUser()
                Toast.makeText(account.context, response.message, Toast.LENGTH_LONG).show()
                onSuccess()
            },
            { error ->
                val body = (error as? HttpException)?.takeIf { it.code() == 400 }?.response()?.errorBody()?.string()
                // A parsing failure is caught and counts as not refused, and so does a parsed body
                // of any other type.
                val refused = body?.let { runCatching { ErrorMapper(account, 0)(it) }.getOrNull() } as? JoinPrivateFleetResponseError
                if (refused != null) {
                    viewModel.showAlert(AlertData(message = refused.error))
                    onFailure()
                } else {
                    onFinish()
                }
                // The error block's result is whether the code was refused; it is true only on the
                // alert path.
                refused != null
            },
        )
    }
}
