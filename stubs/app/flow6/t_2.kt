// Stand-in for Compose animation's default slide offsets under the minifier's name app.flow6.t_2: m and n leave an offset as it is (slideIntoContainer's and slideOutOfContainer's default).
package app.flow6

object t_2 {
    @JvmField val m: (Int) -> Int = { it }
    @JvmField val n: (Int) -> Int = { it }
}
