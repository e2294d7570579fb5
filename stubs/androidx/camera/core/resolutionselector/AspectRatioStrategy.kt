// Stand-in for CameraX's AspectRatioStrategy: a preferred aspect ratio and its fallback rule.
package androidx.camera.core.resolutionselector

class AspectRatioStrategy(val preferredAspectRatio: Int, val fallbackRule: Int) {
    companion object {
        @JvmField val RATIO_4_3_FALLBACK_AUTO_STRATEGY = AspectRatioStrategy(0, 1)
    }
}
