// Stand-in for Material's ResistanceConfig under the minifier's name app.flow7.C2_2: the swipe's resistance past its bounds.
package app.flow7

data class C2_2(val basis: Float, val factorAtMin: Float, val factorAtMax: Float)
