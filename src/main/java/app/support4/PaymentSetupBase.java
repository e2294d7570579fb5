package app.support4;

import android.os.Parcelable;

/**
 * Parcelable base of the payment setup values (the setup intent's client secret).
 */
public abstract class PaymentSetupBase implements Parcelable {
}
