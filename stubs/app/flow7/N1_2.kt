// Stand-in for Material's bottom sheet defaults under the minifier's name app.flow7.N1_2: d is the sheet's largest height (dp; unspecified, nothing is measured here).
package app.flow7

object N1_2 {
    @JvmField val d: Float = Float.NaN
}
