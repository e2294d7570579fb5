// Stand-in for Lottie's LottieCompositionSpec.RawRes under the minifier's name (U4.p_2): an animation in a raw resource.
package U4

class p_2(@JvmField val resId: Int)
