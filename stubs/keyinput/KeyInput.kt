// Stand-in for Compose UI's KeyEvent under the name keyinput.KeyInput.
package keyinput

/**
 * nativeKeyEvent can be null here, unlike Compose's KeyEvent, which always wraps a non-null
 * Android KeyEvent.
 */
class KeyInput(val nativeKeyEvent: android.view.KeyEvent? = null)
