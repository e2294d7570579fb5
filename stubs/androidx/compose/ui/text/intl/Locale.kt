// Stand-in for Compose UI's locale: the platform's locale.
package androidx.compose.ui.text.intl

class Locale(val platformLocale: java.util.Locale) {
    companion object { val current: Locale get() = Locale(java.util.Locale.getDefault()) }
}
