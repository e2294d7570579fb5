// Stand-in for Stripe's payment sheet primary-button container fragment (its binding is Hb.l_2's A0).
package com.stripe.android.paymentsheet.ui;

public class PaymentSheetPrimaryButtonContainerFragment extends Hb.l_2 {
}
