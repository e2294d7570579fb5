// Stand-in for the Compose version's screens under the minifier's name R6.l4_2.
package R6

import androidx.compose.runtime.Composer

object l4_2 {
    /**
     * The ride feedback screen (its view model by default: changed bits, defaults). Compose is a
     * renderer here, so it draws nothing.
     */
    @JvmStatic fun h(viewModel: Any?, composer: Composer, changed: Int, defaults: Int) {}

    /** A picker titled [label]: each item pressed is handed to [onSelect]; back through [onBack]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun l(items: List<*>, onSelect: Function1<*, *>, onBack: Function0<*>, label: String, composer: Composer?, changed: Int) {
        androidx.compose.material.Text(label)
        items.forEach { item ->
            androidx.compose.material.TextButton(onClick = { (onSelect as (Any?) -> Any?)(item) }) { androidx.compose.material.Text(item.toString()) }
        }
        androidx.compose.material.TextButton(onClick = { onBack.invoke() }) { androidx.compose.material.Text("back") }
    }
}
