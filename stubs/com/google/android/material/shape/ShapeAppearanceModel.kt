// Stand-in for Material Components' ShapeAppearanceModel: the corner size a shaped view asks for (not drawn).
package com.google.android.material.shape

/**
 * One size for all corners, unlike Material's.
 */
class ShapeAppearanceModel(val cornerSize: Float = 0f) {
    fun toBuilder(): Builder = Builder(cornerSize)

    class Builder(private var cornerSize: Float) {
        fun setAllCornerSizes(size: Float): Builder = apply { cornerSize = size }
        fun build(): ShapeAppearanceModel = ShapeAppearanceModel(cornerSize)
    }
}
