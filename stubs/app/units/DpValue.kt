// Stand-in for Compose UI's Dp (a boxed dp value) under the name app.units.DpValue.
package app.units

class DpValue(@JvmField val value: Float)
