// Stand-in for Stripe's AddressElementNavigator under the minifier's name rb.i_2: dismiss(result) ends the address element with its result (kept in a).
package rb

class i_2 {
    @JvmField var a: Any? = null
    fun dismiss(result: Any?) { a = result }
}
