// Stand-in for Material's SwipeableDefaults under the minifier's name app.flow7.u3_2: b is the velocity threshold in dp.
package app.flow7

object u3_2 {
    @JvmField val b: Float = 125f
}
