package util

/** The dimension helpers under the name the vehicle card imports (extensions.DimensionUtils). */
typealias DimensionUtils = extensions.DimensionUtils
