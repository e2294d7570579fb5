/*
 * Composable lambda that ignores every argument except the composer and renders
 * CorporatePaymentScreen with changed set to 0.
 */
package app.renlalor

import androidx.compose.runtime.Composer
import app.support2.CorporatePaymentScreen

object RenlaLorFormLambda : Function4<Any?, Any?, Composer?, Int, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Composer?, p4: Int) {
        CorporatePaymentScreen(modifier = null, composer = p3, changed = 0, default = 1)
    }
}
