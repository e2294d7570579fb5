// Stand-in for Compose's TwoWayConverter as the animation frames use it: a value to its vector and back.
package app.support.screen

class VectorConverter(val toVector: Function1<Any?, Any?>, val fromVector: Function1<Any?, Any?>)
