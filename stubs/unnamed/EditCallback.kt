// Stand-in for Compose's text input edit callback: applies the platform's edits to the field's edit state and hands the new value on.
package unnamed

import kotlin.jvm.internal.Ref

class EditCallback(
    private val editState: Any?,
    private val onValueChange: Function1<Any?, Any?>,
    private val sessionRef: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Hands the value on without applying it, unlike Compose, which first applies the edits to the
     * edit state.
     */
    override fun invoke(value: Any?): Any? = onValueChange(value)
}
