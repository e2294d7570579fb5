// Stand-in for Stripe's Bacs mandate confirmation activity: c is its view model (lazy).
package com.stripe.android.paymentsheet.paymentdatacollection.bacs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import bacs.MandateViewModel

open class BacsMandateConfirmationActivity : ComponentActivity() {
    @JvmField val c: Lazy<ViewModel> = lazy { MandateViewModel() }
}
