// Stand-in for Stripe's form section under the name the code imports (places.HistoricContent): value is its list of field elements.
package places

interface HistoricContent {
    val value: List<Any?>
}
