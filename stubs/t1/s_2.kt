// Stand-in for a Boolean semantics property of Compose UI under the minifier's name (t1.s_2): a.a(receiver, value) sets it.
package t1

import androidx.compose.ui.semantics.SemanticsPropertyKey

class s_2(private val key: SemanticsPropertyKey<Boolean>) {
    fun a(receiver: w_2, value: Boolean) {
        receiver[key] = value
    }

    companion object {
        @JvmField val a = s_2(SemanticsPropertyKey("a"))
    }
}
