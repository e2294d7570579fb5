// Stand-in for Stripe's address element view model under the minifier's name rb.l_2: its platform adapter (C), whose b is the sheet step set by the activity's content.
package rb

class l_2 {
    @JvmField val C: Adapter = Adapter()

    class Adapter {
        @JvmField var b: Any? = null
    }
}
