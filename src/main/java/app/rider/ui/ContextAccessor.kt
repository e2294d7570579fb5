package app.rider.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import app.support.ChatSupport
import app.support2.RideScreenUtils
import common.appSettingsIntent
import common.prependString
import compat.PermissionChecker
import files.DataFiles
import java.io.File
import app.support4.ApiKeys
import app.support4.PaymentPreferences
import zendesk.chat.ChatConfiguration

internal fun Context.createRideScreen() = RideScreenUtils.create(this)

/** Data file `datastore/app_preferences.preferences_pb` in [Context.getFilesDir]. */
val Context.preferences: File
    get() = File(
        applicationContext.filesDir,
        ".preferences_pb".prependString(
            "app_preferences",
        ).prependString(
            "datastore/",
        ),
    )

/**
 * Checks if the user has granted the "ACCESS_FINE_LOCATION" permission
 *
 * @return [Boolean] true if the "ACCESS_FINE_LOCATION" permission is granted, false otherwise
 */
internal inline val Context.hasFineLocationPermission: Boolean
    get() = PermissionChecker.checkSelfPermission(
        this,
        "android.permission.ACCESS_FINE_LOCATION",
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Opens the application's settings page in the Android Settings application
 *
 * @see appSettingsIntent
 */
internal inline fun Context.launchSettings() {
    startActivity(appSettingsIntent(this))
}

/** Opens the support chat with the pre-chat form and the agent availability check turned off. */
internal fun Context.launchChat() {
    ChatSupport.enabled = false
    startActivity(
        ChatSupport.builder()
            .intent(
                this,
                ChatConfiguration.builder().withPreChatFormEnabled(false).withAgentAvailabilityEnabled(false)
                    .build(),
            ),
    )
}

/**
 * Returns the same file as readerMetadata, since both call DataFiles.of(this).
 */
internal fun Context.createEffectsComposition(): File = DataFiles.of(this)

internal fun Context.readerMetadata(): File = DataFiles.of(this)

/**
 * The file name selects the stored data. Renaming it opens a different, empty file.
 */
internal fun Context.preferencesAccessor(): SharedPreferences =
    getSharedPreferences("app_info", Context.MODE_PRIVATE)

/**
 * The file name selects the stored data. Renaming it opens a different, empty file.
 */
internal fun Context.fraudPreferences(): SharedPreferences =
    getSharedPreferences("FraudDetectionDataStore", Context.MODE_PRIVATE)

/**
 * The file name selects the stored data. Renaming it opens a different, empty file.
 */
internal fun Context.linkPreferences(): SharedPreferences =
    getSharedPreferences("PaymentSheet_LinkStore", Context.MODE_PRIVATE)

/**
 * Only fine location counts, so a coarse-only grant returns false.
 */
internal fun Context.isLocationGranted(): Boolean = hasFineLocationPermission

/**
 * Publishable key of the current [ApiKeys]; when none is set yet, they are
 * loaded from the stored preferences and kept.
 */
internal fun Context.publishableKey(): String {
    var keys = ApiKeys.instance
    // ApiKeys are only read from preferences while no instance is set. Later calls reuse the kept
    // instance.
    if (keys == null) {
        val preferences = PaymentPreferences(this).preferences
        // Without a stored publishable key nothing is loaded and the call throws. The account id
        // may be null.
        val publishableKey = preferences.getString("key_publishable_key", null)
        var loaded: ApiKeys? = null
        if (publishableKey != null) {
            loaded = ApiKeys(publishableKey, preferences.getString("key_account_id", null))
        }
        if (loaded == null) {
            throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
        }
        // Kept, so later calls skip the preferences read.
        ApiKeys.instance = loaded
        keys = loaded
    }
    return keys.publishableKey
}
