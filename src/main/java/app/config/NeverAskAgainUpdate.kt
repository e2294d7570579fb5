/*
 * Builds a preferences edit that records the rider's camera permission choice under one fixed key.
 */
package app.config

import v2.Preferences

/**
 * The settings edit that keeps whether the rider asked not to be asked for the camera permission
 * again (written from its caller, CameraViewModel; as SettingsLoadOptions does for the location one).
 */
class NeverAskAgainUpdate(private val neverAskAgain: Boolean) : suspend (Preferences) -> Preferences {
    /**
     * Only this one key is set on the preferences passed in.
     */
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.with("never_ask_again_camera_permission", neverAskAgain)
}
