// Stand-in for Compose's preview annotations: read by nothing here.
package androidx.compose.ui.tooling.preview

@Repeatable
annotation class Preview(val name: String = "", val showBackground: Boolean = false, val backgroundColor: Long = 0, val widthDp: Int = -1, val heightDp: Int = -1, val locale: String = "", val uiMode: Int = 0, val group: String = "", val device: String = "", val showSystemUi: Boolean = false, val fontScale: Float = 1f, val apiLevel: Int = -1)
