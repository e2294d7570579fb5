// Stand-in for a key input handler under the name handlers.EventHandler.
package handlers

fun interface EventHandler {
    fun handle(input: keyinput.KeyInput)
}
