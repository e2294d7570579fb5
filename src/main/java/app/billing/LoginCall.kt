/*
 * Logs in with a phone token, taking device details from the platform and the language from the
 * fleet flow.
 */
package app.billing

import android.os.Build
import app.support2.getAndroidId
import app.support2.getAppVersionName
import kotlinx.coroutines.flow.first

class LoginCall(
    private val service: BillingRepository,
    private val inputPhoneToken: String
) {
    /**
     * Takes only the flow's first value, suspending until one arrives.
     */
    suspend operator fun invoke() =
        service.userApi.login(
            phoneToken = inputPhoneToken,
            appVersion = getAppVersionName(service.context),
            deviceId = getAndroidId(service.context),
            deviceOs = "ANDROID",
            deviceOsVersion = Build.VERSION.RELEASE,
            language = service.fleet.flow().first().language
        )
}
