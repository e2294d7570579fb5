// Stand-in for a Compose material slot's default content (an empty box on the modifier) under the name defaults.DefaultContent: it shows nothing.
package defaults

object DefaultContent {
    @JvmStatic fun placeholder(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {}
}
