package payment.cards

import pg.PaymentSetting
import pg.SelectedPaymentSetting

/** Sample data of the payment screens' previews. */
object PaymentSamples {
    /** A card as the selected payment setting. */
    val settings: PaymentSetting = SelectedPaymentSetting(null, null, "*7878")
}
