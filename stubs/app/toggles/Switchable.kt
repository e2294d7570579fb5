// Stand-in for something that can be switched on and off (app.toggles.Switchable).
package app.toggles

interface Switchable {
    fun setEnabled(enabled: Boolean)
}
