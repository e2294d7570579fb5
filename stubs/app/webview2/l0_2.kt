// Stand-in for Compose foundation's KeyboardActions in compiled form under the minifier's name app.webview2.l0_2: a is the Done action (onDone), b onGo, c onNext.
package app.webview2

class l0_2(@JvmField val a: Function1<*, *>?, @JvmField val b: Function1<*, *>?, @JvmField val c: Function1<*, *>?, @JvmField val defaults: Int)
