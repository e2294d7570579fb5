// Stand-in for Compose's text-input commands sent to the platform input.
package input

enum class InputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }
