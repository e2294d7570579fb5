// Stand-in for Stripe's card scan activity (a payment service's: it scans nothing).
package com.stripe.android.ui.core.cardscan

import androidx.activity.ComponentActivity

open class CardScanActivity : ComponentActivity()
