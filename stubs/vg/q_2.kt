// Stand-in for the Bancontact payment's intent step under the minifier's name vg.q_2: the first commit's
// app.payment2.BancontactPaymentIntentContinuation.
package vg

typealias q_2 = app.payment2.BancontactPaymentIntentContinuation
