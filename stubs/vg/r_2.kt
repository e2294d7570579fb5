// Stand-in for a bank payment's failure step under the minifier's name vg.r_2: payservice.IdealPaymentRunContinuation.
package vg

typealias r_2 = payservice.IdealPaymentRunContinuation
