package et

/** The dimension and colour helpers under the name the map filter imports (extensions.DimensionUtils). */
typealias DimensionUtils = extensions.DimensionUtils
