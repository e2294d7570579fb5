/*
 * Decodes the account arguments from the route. The delete request runs in three steps: nothing
 * happens at the start, success navigates back with a deleted result, and failure reports it
 * unhandled.
 */
package app.dorbedex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.flow5.BookingDialogs
import app.navigation2.NavigationHost
import app.navigation2.NavigationResultItem
import app.navigation2.PopBackStackUpTo
import app.payment.PaymentApi
import java.net.URLDecoder
import kotlin.coroutines.Continuation
import tormevan.app.ui.screens.corporateaccountdelete.DeleteRenlaLorArgs

/**
 * The Compose version's delete-corporate-account dialog (deleteRenlaLorRoute), written from its
 * actions: confirming deletes the account through [repository] in a request of [session];
 * dismissing leaves.
 */
class RenlaLorViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: PaymentApi,
    val session: BookingDialogs,
    val navigator: NavigationHost,
) : ViewModel() {
    /**
     * Decoded once when the view model is built. A missing key throws a Throwable, and a null
     * decode throws NullPointerException at `!!`.
     */
    val arguments: DeleteRenlaLorArgs = ka.B_2(o6.d_2(2)).a(DeleteRenlaLorArgs::class.java).a(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!
}

/** The delete request starts: nothing to show before it. */
class SessionOfferSubType2(private val viewModel: RenlaLorViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend () -> Unit {
    /**
     * There is no loading state to set when the request starts.
     */
    override suspend fun invoke() = Unit
}

/** Deleted: the dialog and the account's screen close, handing back that the account was deleted. */
class TaxiExpiredFlexFragment(private val viewModel: RenlaLorViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        // Pops up to the account screen's route, not to this dialog's route, so both close. The
        // result `true` goes out under "RenlaLorDeletedNavigationResult", which the receiving
        // screen must read under the same key.
        viewModel.navigator.navigate(
            PopBackStackUpTo("renlaLorRoute/{argumentPlaceholder}", true, NavigationResultItem(true, "RenlaLorDeletedNavigationResult", null)),
        )
    }
}

/** Deleting failed: the failure is left for the dialog to show. */
class AffiliationInfo(private val viewModel: RenlaLorViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Throwable) -> Boolean {
    /**
     * false marks the failure as not handled here, so the dialog's failure text can show it.
     */
    override suspend fun invoke(p1: Throwable): Boolean = false
}
