// Stand-in for Compose's platform text input (TextInputServiceAndroid): holds what the session edits and the commands sent.
package input

class PlatformInputImpl {
    var editing = false
    var value: InputValue? = null
    var options: ImeOptions? = null
    var onEdit: Any? = null
    var onImeAction: Any? = null
    val commands = mutableListOf<InputCommand>()

    fun send(command: InputCommand) {
        commands += command
    }
}
