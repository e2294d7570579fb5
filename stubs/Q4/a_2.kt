// Stand-in for Lottie's LottieComposition under the minifier's name (Q4.a_2): a loaded animation; this one has no frames.
package Q4

class a_2(@JvmField val spec: Any?)
