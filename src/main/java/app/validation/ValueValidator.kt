/*
 * Accepts a value exactly when SavedStateHandle.validateValue does, that is, when its type can be
 * stored in saved state.
 */
package app.validation

import androidx.lifecycle.SavedStateHandle
import saveable.ValuePredicate

class ValueValidator : ValuePredicate {
    override fun isAcceptable(value: Any?): Boolean {
        return SavedStateHandle.validateValue(value)
    }
}
