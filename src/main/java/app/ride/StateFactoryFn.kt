/*
 * A zero-argument factory switched by case index: case 0 returns Unit, and the other cases return
 * a fresh Compose state with structural equality, holding false for cases 1 to 3 and null for any
 * other case. The private constructor leaves the five companion instances as the only ones.
 */
package app.ride

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

private class StateFactoryFn private constructor(
    private val caseIndex: Int,
) : () -> Any {
    /**
     * Each call builds a new state object, so two invocations never share a value.
     */
    private inline fun createState(): MutableState<*> = when (caseIndex) {
        1 -> mutableStateOf(
            value = false,
            policy = structuralEqualityPolicy(),
        )

        2 -> mutableStateOf(
            value = false,
            policy = structuralEqualityPolicy(),
        )

        3 -> mutableStateOf(
            value = false,
            policy = structuralEqualityPolicy(),
        )

        else -> mutableStateOf(
            value = null,
            policy = structuralEqualityPolicy(),
        )
    }

    /**
     * Case 0 creates no state at all.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> Unit
        else -> createState()
    }

    companion object {
        private val unitFactory: StateFactoryFn = StateFactoryFn(
            caseIndex = 0,
        )

        private val _serviceProvider: StateFactoryFn = StateFactoryFn(
            caseIndex = 1,
        )

        private val falseStateFactory: StateFactoryFn = StateFactoryFn(
            caseIndex = 2,
        )

        val dummyViewModel: StateFactoryFn = StateFactoryFn(
            caseIndex = 3,
        )

        private val _privileges: StateFactoryFn = StateFactoryFn(
            caseIndex = 4,
        )
    }
}
