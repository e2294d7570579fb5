/*
 * Response with a list of RenlaLor entries, empty if absent, and an optional CorporateMethod, null
 * if absent.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateAccountsResponse(
    @Json(name = "corporate_accounts") val corporateAccounts: List<RenlaLor> = listOf(),
    @Json(name = "corporate_method") val corporateMethod: CorporateMethod? = null,
)
