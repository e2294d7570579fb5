// Stand-in for a compiled-form click lambda under the minifier's name app.rider.ui2.T_2 (kind 1): clears the focus (the keyboard goes) and runs the action.
package app.rider.ui2

class T_2(private val focusManager: X0.f_2, private val action: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus(false)
        (action as Function0<*>).invoke()
    }
}
