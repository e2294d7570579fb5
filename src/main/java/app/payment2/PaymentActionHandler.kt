/*
 * Both arguments and `target` are cast per branch, so the caller must pair the index with matching
 * types or get a `ClassCastException`. With any index other than 0, a `SelectedPaymentSetting`
 * that has label, card number or message text emits one full-width row holding an optional icon
 * and the text. Any other setting, or one with no text, emits nothing, and every path returns
 * `Unit`.
 */
package app.payment2

import androidx.compose.ui.text.font.FontWeight
import H0.Applier
import H0.Composer
import H0.r_2 as ComposerImpl
import H0.SkippableUpdater
import app.navigation2.ToastData
import Yg.AppColors
import android.content.Context
import pg.PaymentSetting
import pg.SelectedPaymentSetting
import app.flow7.E1_2
import kotlin.jvm.internal.k_2

// Index 0 reports a missing web browser; any other index renders the payment setting row.
class PaymentActionHandler(
    val index: Int,
    val target: Any,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (index) {
            0 -> {
                // With index 0, `p1` must be an `Exception`, `p2` a `Context` and `target` a
                // `CardResultHandler`.
                val exception = p1 as Exception
                val context = p2 as Context
                (target as CardResultHandler).messages.show(ToastData("No web browser found, install or enable it."))
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                // Masking with 11 keeps bits 0, 1 and 3. Only when the result is exactly 2 and
                // `G()` is true is `U()` called, with nothing else emitted. Example: 6 and 11
                // gives 2, so it may stop here; 7 and 11 gives 3, so it goes on to the row.
                if ((p2 as Number).toInt().and(11) == 2) {
                    val composerInstance = composer as ComposerImpl
                    if (composerInstance.G()) {
                        composerInstance.U()
                        return Unit
                    }
                }
                val setting = target as PaymentSetting
                // A setting of any other type skips straight to returning `Unit`.
                if (setting is SelectedPaymentSetting) {
                    val labelText = setting.labelText
                    val messageText = setting.messageText
                    val cardNumber = setting.cardNumber

                    // Precedence is label, then card number, then message. With no label, a card
                    // number and a message, the card number is shown.
                    val textToShow = labelText ?: cardNumber ?: messageText
                    // When all three are null the whole row is left out.
                    if (textToShow != null) {
                        val baseModifier = T0.l_2.a
                        val fillModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                        val rowModifier = androidx.compose.foundation.layout.a_2.x(fillModifier, 24.0f, 5.0f, 24.0f, 5.0f)

                        val rowArrangement = o0.o_2.e
                        val rowAlignment = T0.a_2.k

                        val composerLocal = composer as ComposerImpl
                        composerLocal.a0(693286680)
                        val rowPolicy = o0.t0_2.a(rowArrangement, rowAlignment, composerLocal)
                        composerLocal.a0(-1323940314)

                        val keyHash = composerLocal.P
                        val localMap = composerLocal.p()
                        val nodeFactory = o1.k_2.b
                        val materializer = androidx.compose.ui.layout.a_2.i(rowModifier)

                        if (composerLocal.a !is Applier<*>) {
                            T7.S_2.L()
                        }
                        composerLocal.d0()
                        if (composerLocal.O) {
                            composerLocal.o(nodeFactory)
                        } else {
                            composerLocal.o0()
                        }

                        g9.a_2.s(composerLocal, rowPolicy, o1.k_2.e)
                        g9.a_2.s(composerLocal, localMap, o1.k_2.d)
                        val setKeyHash = o1.k_2.f

                        // `n_2.y` runs when `O` is set or when `P()` no longer equals the value
                        // read before the node was created.
                        if (composerLocal.O || composerLocal.P() != keyHash) {
                            H0.n_2.y(keyHash, composerLocal, keyHash, setKeyHash)
                        }

                        H0.n_2.z(0, materializer, SkippableUpdater(composerLocal), composerLocal, 2058660585)

                        // The accent colour is used only when there is no label but there is a
                        // card number. Every other case, including a message alone, uses
                        // `Z0.r_2.f`, and the one tint goes to both the icon and the text.
                        val iconTint = if (labelText != null) {
                            Z0.r_2.f
                        } else if (cardNumber != null) {
                            AppColors.accent
                        } else if (messageText != null) {
                            Z0.r_2.f
                        } else {
                            Z0.r_2.f
                        }

                        // A label suppresses the icon. Otherwise the card number, then the
                        // message, picks one of two fixed ids. Because the text is non-null here,
                        // an id is always chosen when there is no label.
                        val iconResId = if (labelText != null) null else {
                            if (cardNumber != null) 2131231192 else {
                                if (messageText != null) 2131231166 else null
                            }
                        }

                        // `a0` and `t(false)` surround the optional icon, so they run on every
                        // pass whether or not the icon is drawn.
                        composerLocal.a0(-507776614)
                        if (iconResId != null) {
                            E1_2.a(k_2.r(iconResId, composerLocal), null, null, iconTint, composerLocal, 56, 4)
                        }
                        composerLocal.t(false)

                        val fontType = FontWeight.h
                        val fontSize = T6.Y4_2.q(14)
                        val lineHeight = T6.Y4_2.q(19)

                        // The text is drawn with `baseModifier` adjusted by a 4.0 value, the same
                        // tint as the icon, and the values 14 and 19 passed through `T6.Y4_2.q` as
                        // size and line height.
                        R6.w4_2.o(
                            textToShow,
                            androidx.compose.foundation.layout.a_2.y(baseModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14),
                            iconTint,
                            fontSize,
                            null,
                            fontType,
                            null,
                            0L,
                            null,
                            null,
                            lineHeight,
                            0,
                            false,
                            1,
                            null,
                            null,
                            composerLocal,
                            199728,
                            3078,
                            56272,
                        )

                        // Comes only after the icon and text calls, last in the sequence begun
                        // with `a0(693286680)`.
                        H0.n_2.D(composerLocal, false, true, false, false)
                    }
                }

                return Unit
            }
        }
    }
}
