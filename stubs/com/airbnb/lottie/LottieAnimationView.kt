// Stand-in for Lottie's LottieAnimationView: an empty view that keeps whether its animation plays and the value callbacks set on it.
package com.airbnb.lottie

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback

class LottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var isAnimating = false
        private set

    val valueCallbacks = LinkedHashMap<Pair<KeyPath, Any?>, SimpleLottieValueCallback<*>>()

    /**
     * Only sets the flag. Lottie's view also plays the loaded animation.
     */
    fun playAnimation() {
        isAnimating = true
    }

    /** The shrunk name of [playAnimation]. */
    fun i() = playAnimation()

    fun cancelAnimation() {
        isAnimating = false
    }

    /**
     * Only stores it. Lottie applies it to the layers the key path matches.
     */
    fun <T> addValueCallback(keyPath: KeyPath, property: Any?, callback: SimpleLottieValueCallback<T>) {
        valueCallbacks[keyPath to property] = callback
    }
}
