/*
 * Value holder for the arguments of a payment form, with field-by-field equals, a matching
 * hashCode and a readable toString. All eight fields are final and are set once in the
 * constructor. equals compares the fields in declaration order. hashCode folds the same fields in
 * the same order with multiplier 31, so equal instances hash alike. hashCode dereferences
 * paymentMethodCode, cbcEligibility and billingDetailsCollectionConfiguration directly, so those
 * three must be non-null before an instance is hashed.
 */
package app.payment.form2;

import app.support2.RideScreenUtils;

import app.payment.cbc.CardBrandChoiceEligibility;

import app.payment.ui2.BillingDetails;
import app.payment.ui2.BillingDetailsCollectionConfiguration;
import app.payment.ui2.HashUtils;

import app.rider.ui2.ShippingDetails;

import cardscan.Amount;

public final class FormArguments {
    public final String paymentMethodCode;
    public final boolean showCheckbox;
    public final CardBrandChoiceEligibility cbcEligibility;
    public final String merchantName;
    public final Amount amount;
    public final BillingDetails billingDetails;
    public final ShippingDetails shippingDetails;
    public final BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration;

    public FormArguments(String paymentMethodCode, boolean showCheckbox, CardBrandChoiceEligibility cbcEligibility,
            String merchantName, Amount amount, BillingDetails billingDetails, ShippingDetails shippingDetails,
            BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration) {
        this.paymentMethodCode = paymentMethodCode;
        this.showCheckbox = showCheckbox;
        this.cbcEligibility = cbcEligibility;
        this.merchantName = merchantName;
        this.amount = amount;
        this.billingDetails = billingDetails;
        this.shippingDetails = shippingDetails;
        this.billingDetailsCollectionConfiguration = billingDetailsCollectionConfiguration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof FormArguments)) {
            return false;
        }
        FormArguments other = (FormArguments) o;
        String otherCode = other.paymentMethodCode;
        // The first mismatching field returns false at once. Reference fields go through
        // RideScreenUtils.areEqual, while showCheckbox is compared directly as a primitive.
        if (!RideScreenUtils.areEqual(paymentMethodCode, otherCode)) {
            return false;
        }
        if (showCheckbox != other.showCheckbox) {
            return false;
        }
        if (!RideScreenUtils.areEqual(cbcEligibility, other.cbcEligibility)) {
            return false;
        }
        if (!RideScreenUtils.areEqual(merchantName, other.merchantName)) {
            return false;
        }
        if (!RideScreenUtils.areEqual(amount, other.amount)) {
            return false;
        }
        if (!RideScreenUtils.areEqual(billingDetails, other.billingDetails)) {
            return false;
        }
        if (!RideScreenUtils.areEqual(shippingDetails, other.shippingDetails)) {
            return false;
        }
        if (!RideScreenUtils.areEqual(billingDetailsCollectionConfiguration,
                other.billingDetailsCollectionConfiguration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This follows the Boolean.hashCode convention, where true contributes 1231 and false
        // contributes 1237. For example, a code hashing to 5 with showCheckbox true gives
        // (5*31+1231)*31 = 1386*31 = 42966.
        int withFlag = (paymentMethodCode.hashCode() * 31 + (showCheckbox ? 1231 : 1237)) * 31;
        int withEligibility = (cbcEligibility.hashCode() + withFlag) * 31;
        // merchantName is mixed in through HashUtils.addHash with multiplier 31, not inline like
        // the other fields.
        int withMerchant = HashUtils.addHash(merchantName, withEligibility, 31);
        Amount amount = this.amount;
        // amount, billingDetails and shippingDetails may be null. A null one contributes 0 before
        // the running value is multiplied by 31.
        int withAmount = (withMerchant + (amount == null ? 0 : amount.hashCode())) * 31;
        BillingDetails billingDetails = this.billingDetails;
        int withBilling = (withAmount + (billingDetails == null ? 0 : billingDetails.hashCode())) * 31;
        ShippingDetails shippingDetails = this.shippingDetails;
        int withShipping = (withBilling + (shippingDetails != null ? shippingDetails.hashCode() : 0)) * 31;
        // The last field is added without a further multiply, which ends the chain.
        return this.billingDetailsCollectionConfiguration.hashCode() + withShipping;
    }

    @Override
    public final String toString() {
        // Lists all eight fields in declaration order. String concatenation prints any null field
        // as "null".
        return "FormArguments(paymentMethodCode=" + paymentMethodCode + ", showCheckbox=" + showCheckbox
                + ", cbcEligibility=" + cbcEligibility + ", merchantName=" + merchantName + ", amount=" + amount
                + ", billingDetails=" + billingDetails + ", shippingDetails=" + shippingDetails
                + ", billingDetailsCollectionConfiguration=" + billingDetailsCollectionConfiguration + ")";
    }
}
