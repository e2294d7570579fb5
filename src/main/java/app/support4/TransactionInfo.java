/*
 * Holds a checkout's transaction details as an immutable Parcelable value with field-by-field
 * equality and a readable toString. Total price status and checkout option are stored as int
 * codes. ProviderHelper and CheckoutFormatter turn them into text when they are printed or written
 * to a parcel. A checkout option of 0 is treated as absent.
 */
package app.support4;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.screen.CheckoutFormatter;
import app.dispatch2.HashHelper;
import creators.ParcelCreator;

public final class TransactionInfo implements Parcelable {

    /**
     * Reading is delegated to a shared ParcelCreator selected by its constructor argument. It must
     * read fields in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<TransactionInfo> CREATOR = new ParcelCreator(27);
    public final String currencyCode;
    /**
     * Must be 1 to 3; writeToParcel throws NullPointerException for any other code.
     */
    public final int totalPriceStatus;
    public final String countryCode;
    public final String transactionId;
    public final Long totalPrice;
    public final String totalPriceLabel;
    public final int checkoutOption;

    public TransactionInfo(String currencyCode, int totalPriceStatus, String countryCode, String transactionId, Long totalPrice, String totalPriceLabel, int checkoutOption) {
        this.currencyCode = currencyCode;
        this.totalPriceStatus = totalPriceStatus;
        this.countryCode = countryCode;
        this.transactionId = transactionId;
        this.totalPrice = totalPrice;
        this.totalPriceLabel = totalPriceLabel;
        this.checkoutOption = checkoutOption;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionInfo)) {
            return false;
        }
        TransactionInfo transactionInfo = (TransactionInfo) obj;
        // Compares int fields directly and every reference field through R6.E0_2.s.
        return R6.E0_2.s(this.currencyCode, transactionInfo.currencyCode) && this.totalPriceStatus == transactionInfo.totalPriceStatus && R6.E0_2.s(this.countryCode, transactionInfo.countryCode) && R6.E0_2.s(this.transactionId, transactionInfo.transactionId) && R6.E0_2.s(this.totalPrice, transactionInfo.totalPrice) && R6.E0_2.s(this.totalPriceLabel, transactionInfo.totalPriceLabel) && this.checkoutOption == transactionInfo.checkoutOption;
    }

    @Override
    public final int hashCode() {
        // currencyCode is dereferenced without a null check, so hashing needs a non-null currency.
        // Each later nullable field adds 0 when null, and the running sum is multiplied by 31
        // before the next field.
        int statusHash = CheckoutFormatter.hashCombine(this.totalPriceStatus, this.currencyCode.hashCode() * 31, 31);
        String country = this.countryCode;
        int countryHash = (statusHash + (country == null ? 0 : country.hashCode())) * 31;
        String transaction = this.transactionId;
        int transactionHash = (countryHash + (transaction == null ? 0 : transaction.hashCode())) * 31;
        Long price = this.totalPrice;
        int priceHash = (transactionHash + (price == null ? 0 : price.hashCode())) * 31;
        String label = this.totalPriceLabel;
        int labelHash = (priceHash + (label == null ? 0 : label.hashCode())) * 31;
        int option = this.checkoutOption;
        // The last term is not multiplied by 31, and a zero option adds nothing.
        return labelHash + (option != 0 ? HashHelper.hashOf(option) : 0);
    }

    @Override
    public final String toString() {
        return "TransactionInfo(currencyCode=" + this.currencyCode
                + ", totalPriceStatus=" + ProviderHelper.toTotalPriceStatusNameOrNull(this.totalPriceStatus)
                + ", countryCode=" + this.countryCode
                + ", transactionId=" + this.transactionId
                + ", totalPrice=" + this.totalPrice
                + ", totalPriceLabel=" + this.totalPriceLabel
                + ", checkoutOption=" + CheckoutFormatter.checkoutOptionText(this.checkoutOption) + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.currencyCode);
        // Written as a status name, so a code outside 1 to 3 throws here, after the currency is
        // already written.
        parcel.writeString(ProviderHelper.toTotalPriceStatusName(this.totalPriceStatus));
        parcel.writeString(this.countryCode);
        parcel.writeString(this.transactionId);
        Long price = this.totalPrice;
        // A 0 or 1 flag precedes the price so the reader can restore null.
        if (price == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(price.longValue());
        }
        parcel.writeString(this.totalPriceLabel);
        int option = this.checkoutOption;
        // A 0 option writes only the flag; any other option writes the flag followed by its name.
        if (option == 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(CheckoutFormatter.checkoutOptionName(option));
        }
    }
}
