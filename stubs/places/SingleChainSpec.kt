// Stand-in for Stripe's section field element under the name the code imports (places.SingleChainSpec): its form field values flow (mappedFlow) and its text field identifiers flow (extractionCallable).
package places

import kotlinx.coroutines.flow.Flow

interface SingleChainSpec {
    fun mappedFlow(): Flow<Any?>
    fun extractionCallable(): Flow<Any?>
}
