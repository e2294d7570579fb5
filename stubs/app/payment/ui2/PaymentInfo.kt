// Stand-in for a payment's details (app.payment.ui2.PaymentInfo) that a receipt's attributes are built beside; its members are not read here.
package app.payment.ui2

open class PaymentInfo
