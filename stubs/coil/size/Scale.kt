// Stand-in for Coil's Scale: how a loaded image fits its view.
package coil.size

enum class Scale { FILL, FIT }
