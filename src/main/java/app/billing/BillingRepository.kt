package app.billing

import android.content.Context
import app.navigation2.NavigationHost
import app.rides.RideCoordinator
import dispatch.TaskDispatcher
import json.JsonAdapterFactory
import preferences.AnalyticsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import localization.LocalizationProvider
import tormevan.app.data.user.User
import v2.Preferences

/**
 * The signed-in user's account: its API, the settings store it keeps the session in and the JSON
 * factory its error bodies are read with (component case 11, the graph's coordinator).
 */
class BillingRepository(
    val context: Context,
    val userApi: UserApi,
    val fleet: AnalyticsLogger,
    val moshi: JsonAdapterFactory,
    val navigationHost: NavigationHost,
    val dispatcher: TaskDispatcher,
) : RideCoordinator {
    /** The phone token of the last SMS code verified (phone confirmation), for login and register. */
    @Volatile var phoneToken: String? = null

    /** The signed-in user, read afresh from the server. */
    suspend fun fetchUser(): User = userApi.getUser().also { currentUser.value = it }

    /** The signed-in user as last read from the server (null until read). */
    val currentUser = MutableStateFlow<User?>(null)

    /** [currentUser] under the name the profile and the wallet read it. */
    val user: MutableStateFlow<User?> get() = currentUser

    /** The rider's fleet as the settings keep it (0 when none is kept). */
    suspend fun fetchId(): Int = LocalizationProvider(context).settings.first().fleetId

    /** Deletes the signed-in user's account (DELETE user). */
    suspend fun deleteUser() = userApi.deleteUser()

    /** Signs the user out: the session kept in the settings store is dropped. */
    suspend fun logout() {
        fleet.dataStore.updateData { Preferences() }
    }

    /** Drops the locally kept session, as signing out does (the account's clear and reset calls). */
    suspend fun clearLocalState() = logout()

    /** The fields that a refused request named (a model-details answer's errors), for its form to show. */
    val fieldErrors = MutableStateFlow<List<String>>(emptyList())

    /** Keeps the [errors] that a refused request named. */
    fun report(errors: List<String>) {
        fieldErrors.value = errors
    }
}
