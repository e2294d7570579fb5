/*
 * The common Parcelable base of the payment selection kinds, declaring no members of its own.
 */
package payment3;

import android.os.Parcelable;

public abstract class PaymentSelection implements Parcelable {

}
