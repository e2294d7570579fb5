// Stand-in for Compose's text field input binding: whether it is focused, its edit state, callbacks and the input session it opened.
package textfield

import input.InputSession

class InputBinding(val editState: Any?, val onValueChange: Function1<Any?, Any?>, val onImeAction: Function1<Any?, Any?>) {
    var active = false
    var session: InputSession? = null

    fun isActive(): Boolean = active
}
