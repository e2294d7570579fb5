package app.resources

import app.settings.LocalizationRepository
import tormevan.core.data.app.LocalizationResponse

/**
 * The app's main repository over [api] (ServiceFactory case 15, the repository binding); as a
 * localization repository it loads the translations through [api].
 */
class PaymentRepository(val api: ResourcesApi) : LocalizationRepository() {

    override suspend fun fetchLocalization(language: String): LocalizationResponse =
        api.getLocalization(language)
}
