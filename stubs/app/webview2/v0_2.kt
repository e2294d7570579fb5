// Stand-in for a minified draggable state under the name app.webview2.v0_2: e(delta) takes a drag's packed offset (kept as the last delta).
package app.webview2

class v0_2 {
    @JvmField var a: Long = 0L

    fun e(delta: Long) { a = delta }
}
