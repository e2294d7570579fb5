// Stand-in for Compose foundation's default indication (DefaultDebugIndication) under the minifier's name k0.y0_2 (a).
package k0

object y0_2 {
    @JvmField val a: k0_2 = object : k0_2 {}
}
