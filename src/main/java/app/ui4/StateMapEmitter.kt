package app.ui4

import kotlinx.coroutines.flow.FlowCollector

class StateMapEmitter(
    private val downstream: FlowCollector<Any?>,
    private val owner: PageViewModel,
    private val result: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Selects the mapping: 0 for the raw query, 1 for the shown error, and any other value for
        // completeness.
        when (result) {
            // Raw form of the typed query
            0 -> {
                downstream.emit(owner.repository.toRaw(value as String))
            }

            // Current error, only while it should be shown
            1 -> {
                val show = value as Boolean
                val validation = owner.results.value.getError()
                // Emits null when there is no error or when it should not be shown yet.
                downstream.emit(if (validation == null || !show) null else validation)
            }

            // Whether the field counts as complete
            else -> {
                val result = value as FieldState
                // An invalid field still counts as complete if the owner is optional.
                val complete = result.isValid() || (!result.isValid() && owner.isOptional())

                downstream.emit(complete)
            }
        }
    }
}
