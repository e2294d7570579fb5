// Stand-in for Stripe's add-card screen (a payment service): a plain activity that shows nothing.
package com.stripe.android.view

import android.app.Activity

class AddPaymentMethodActivity : Activity()
