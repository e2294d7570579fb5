// Stand-in for Compose UI's ComposeUiNode under the minifier's name, as Java compiled-form layout code names it: m1 is its companion (the node factory and setters).
package o1

object l_2 {
    @JvmField val m1: k_2 = k_2
}
