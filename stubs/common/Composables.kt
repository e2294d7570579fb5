// Stand-in for Compose runtime's rememberComposableLambda under the facade common.Composables: the lambda as it is.
package common

import androidx.compose.runtime.Composer

object Composables {
    @JvmStatic fun <T> lambda(composer: Composer, key: Int, block: T): T = block
}
