/*
 * Fetches the corporate accounts for one user filter through a single POST to
 * user/corporate/accounts.
 */
package app.payment

import tormevan.rider.data.payment.CorporateAccountsBody

class CorporateAccountsCoroutine(
    private val repository: PaymentApi,
    private val userFilter: String
) {

    suspend operator fun invoke() =
        repository.service.getCorporateAccounts(CorporateAccountsBody(userFilter))
}
