// Stand-in for Lottie's rememberLottieComposition under the minifier's name (R6.k5_2.A): the composition of [spec], remembered; nothing is drawn, so it is loaded at once.
package R6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf

object k5_2 {
    @JvmStatic fun A(spec: U4.p_2, composer: Composer): State<Q4.a_2?> =
        composer.cache(false) { mutableStateOf<Q4.a_2?>(Q4.a_2(spec)) }

    /** painterResource(id, composer). */
    @JvmStatic fun z(id: Int, composer: Composer): androidx.compose.ui.graphics.painter.Painter = androidx.compose.ui.res.painterResource(id, composer)
}
