// Stand-in for Compose foundation's ToggleableElement under the name app.toggleable.ToggleableElement: the toggleable modifier
// (a control that calls onValueChange with the flipped value), and, as a modifier factory, the modifier it is put on followed by it.
package app.toggleable

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.semantics.SemanticsRole

@Suppress("UNCHECKED_CAST")
class ToggleableElement(value: Boolean, enabled: Boolean, role: SemanticsRole?, onValueChange: Function1<*, *>, flags: Int) :
    Modifier by Modifier.toggleable(value, enabled, role?.let { Role(it.value) }, { (onValueChange as Function1<Any?, Any?>).invoke(it) }),
    (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.then(this)
}
