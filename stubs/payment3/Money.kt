// Stand-in for the payment SDK's amount (a value in the currency's minor units and its currency code) under the name payment3.Money.
package payment3

class Money(@JvmField val value: Long, @JvmField val currencyCode: String)
