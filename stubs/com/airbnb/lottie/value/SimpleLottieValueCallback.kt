// Stand-in for Lottie's SimpleLottieValueCallback: answers a property's value for a frame.
package com.airbnb.lottie.value

fun interface SimpleLottieValueCallback<T> {
    fun getValue(frameInfo: Any?): T
}
