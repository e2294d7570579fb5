// Stand-in for AndroidX WindowInsetsCompat: the inset types the app names.
package androidx.core.view

class WindowInsetsCompat private constructor() {
    object Type {
        @JvmStatic
        fun ime(): Int = android.view.WindowInsets.Type.ime()
        @JvmStatic
        fun statusBars(): Int = android.view.WindowInsets.Type.statusBars()
        @JvmStatic
        fun navigationBars(): Int = android.view.WindowInsets.Type.navigationBars()
        @JvmStatic
        fun systemBars(): Int = android.view.WindowInsets.Type.systemBars()
    }
}
