// Stand-in for Material's outlined text field defaults under the minifier's name app.flow7.p2_2: a is the border's width (dp).
package app.flow7

object p2_2 {
    @JvmField val a: Float = 1f
}
