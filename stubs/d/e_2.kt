// Stand-in for AndroidX Activity Compose's launcher key lambda under the minifier's name (d.e_2): m makes a new random key.
package d

import java.util.UUID

class e_2 : Function0<String> {
    override fun invoke(): String = UUID.randomUUID().toString()

    companion object {
        @JvmField val m: e_2 = e_2()
    }
}
