// Stand-in for Stripe's saved payment methods screen (a payment service): a plain activity that shows nothing.
package com.stripe.android.view

import android.app.Activity

class PaymentMethodsActivity : Activity()
