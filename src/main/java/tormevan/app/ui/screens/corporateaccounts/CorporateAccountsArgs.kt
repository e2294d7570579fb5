/*
 * Carries one required string, controlFlow, with no default, through JSON.
 */
package tormevan.app.ui.screens.corporateaccounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateAccountsArgs(
    val controlFlow: String
)
