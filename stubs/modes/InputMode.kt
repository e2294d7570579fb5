// Stand-in for a form's input mode under the name modes.InputMode.
package modes

enum class InputMode { Idle, Editing, Complete }
