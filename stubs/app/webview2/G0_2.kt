// Stand-in for Compose foundation's press gesture handler (a pointer-input suspend lambda) under the minifier's name app.webview2.G0_2: keeps what it was built with; no pointer input reaches it here.
package app.webview2

class G0_2(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val pressState: H0.h0_2,
    @JvmField val interactionSource: n0.m_2,
    @JvmField val onPress: H0.h0_2,
    @JvmField val continuation: kotlin.coroutines.Continuation<*>?,
)
