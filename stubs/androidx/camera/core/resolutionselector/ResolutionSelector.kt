// Stand-in for CameraX's ResolutionSelector: the aspect-ratio and resolution rules an ImageCapture is built with.
package androidx.camera.core.resolutionselector

class ResolutionSelector private constructor(val aspectRatioStrategy: AspectRatioStrategy?, val resolutionStrategy: ResolutionStrategy?) {
    class Builder {
        private var aspectRatioStrategy: AspectRatioStrategy? = null
        private var resolutionStrategy: ResolutionStrategy? = null
        fun setAspectRatioStrategy(strategy: AspectRatioStrategy): Builder = apply { aspectRatioStrategy = strategy }
        fun setResolutionStrategy(strategy: ResolutionStrategy): Builder = apply { resolutionStrategy = strategy }
        fun build(): ResolutionSelector = ResolutionSelector(aspectRatioStrategy, resolutionStrategy)
    }
}
