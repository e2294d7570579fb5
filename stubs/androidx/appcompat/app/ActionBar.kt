// Stand-in for AndroidX's ActionBar (the app's screens have none): v is setTitle under the minifier's name.
package androidx.appcompat.app

abstract class ActionBar {
    abstract fun v(title: CharSequence?)
}
