/*
 * Exposes the billing repository's user flow and its fetch and auto top-up calls to the wallet.
 * Both user properties return the same flow, and both suspend calls switch to the repository's
 * dispatcher before calling into it.
 */
package userstore

import app.billing.BillingRepository
import app.flows.d1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import tormevan.rider.data.user.User

/**
 * The signed-in user as the Compose wallet reads it, over the account ([BillingRepository]): the
 * user last read, read again on refresh/reload, a changed copy put in its place (userUpdates), and
 * the auto top-up switched (update).
 */
class UserStore(private val billing: BillingRepository) {
    val user: StateFlow<User?> get() = billing.user
    /**
     * Same flow as user, so readers of either name always see identical values.
     */
    val userFlow: StateFlow<User?> get() = billing.user

    /**
     * The unchecked cast requires billing.user to be a MutableStateFlow at runtime; if it is not,
     * building the store fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val userUpdates = d1_2(billing.user as MutableStateFlow<Any?>)

    suspend fun refresh(): User = withContext(billing.dispatcher) { billing.fetchUser() }

    /**
     * Same as refresh: a fetch on the repository's dispatcher.
     */
    suspend fun reload(): User = refresh()

    /**
     * The flag goes straight to updateAutoTopUp, and whatever that call returns is returned here.
     */
    suspend fun update(enabled: Boolean) = withContext(billing.dispatcher) { billing.userApi.updateAutoTopUp(enabled) }
}
