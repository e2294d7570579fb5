/*
 * Mirrors each emitted document list into the form's state, keeping the count and the first
 * entry's file in step with what the rider added.
 */
package app.rider.ride

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each list of documents the rider added (written from its caller, CollectRideFlowLambda,
 * which builds it with selector 29): the form shows their count and the first one's file.
 */
internal class FlowEventHandler(private val selector: Int, private val viewModel: SignUpViewModel) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        // An empty list gives a count of 0 and a null file. A first entry that is neither null nor
        // a File makes the cast throw.
        viewModel.formState.value = viewModel.formState.value.copy(documentCount = value.size, documentFile = value.firstOrNull() as File?)
    }
}
