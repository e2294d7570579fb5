// Stand-in for Stripe card scan's sheet result (a payment service's: no card is scanned): the parcelable result the scan activity hands back.
package com.stripe.android.stripecardscan.cardscan

import android.os.Parcelable

interface CardScanSheetResult : Parcelable
