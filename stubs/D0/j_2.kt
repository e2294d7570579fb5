// Stand-in for Material 3's DropdownMenu in compiled form under the minifier's name D0.j_2 (a: dismiss, popup properties, content): draws nothing here.
package D0

object j_2 {
    @JvmStatic fun a(onDismiss: Function0<Unit>?, properties: L1.t_2?, content: Function2<*, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
}
