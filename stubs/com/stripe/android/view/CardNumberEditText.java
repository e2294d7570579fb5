// Stand-in for Stripe's card number field (a plain text field here).
package com.stripe.android.view;

import android.content.Context;
import android.widget.EditText;

public class CardNumberEditText extends EditText {
    public CardNumberEditText(Context context) {
        super(context);
    }
}
