// Stand-in for Compose animation's TransitionData (fade, slide, size change, scale, hold, effects; compiled default mask) under the minifier's name app.flow6.t0_2.
package app.flow6

class t0_2(val fade: Any?, val slide: q0_2?, val changeSize: Any?, val scale: Any?, val hold: Boolean, val effects: Any?, val mask: Int)
