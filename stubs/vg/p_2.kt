// Stand-in for the Bancontact payment's amount step under the minifier's name vg.p_2: the first commit's
// app.payment2.BancontactPaymentContinuation.
package vg

typealias p_2 = app.payment2.BancontactPaymentContinuation
