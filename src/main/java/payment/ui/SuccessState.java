/*
 * Immutable PaymentState for a loaded payment screen: the payment method list, the selected
 * method, the methods that can be added, the Stripe public key, the merchant name, the country and
 * currency codes, and a corporate method. equals compares all eight fields in declaration order
 * and stops at the first difference. hashCode folds them in the same order with a multiplier of
 * 31, and toString prints every field under the name Success.
 */
package payment.ui;

import androidx.fragment.app.B0;

import app.payment.ui2.HashUtils;
import app.support2.RideScreenUtils;

import java.util.List;

import tormevan.rider.data.payment.CorporateMethod;

public final class SuccessState implements PaymentState {

   /**
    * Must be non-null, because hashCode calls hashCode on it directly without a null check.
    */
   public final List paymentMethods;
   /**
    * May be null; hashCode then counts it as 0 and toString prints null.
    */
   public final SelectedPaymentMethod2 selectedPaymentMethod;
   public final List addPaymentMethods;
   /**
    * Null is allowed in hashCode, where it contributes 0.
    */
   public final String stripePublicKey;
   public final String merchantName;
   public final String paymentCountryCode;
   public final String paymentCurrencyCode;
   /**
    * Null counts as 0 in hashCode and prints as null.
    */
   public final CorporateMethod corporateMethod;


   public SuccessState(List paymentMethods, SelectedPaymentMethod2 selectedPaymentMethod, List addPaymentMethods, String stripePublicKey, String merchantName, String paymentCountryCode, String paymentCurrencyCode, CorporateMethod corporateMethod) {
      this.paymentMethods = paymentMethods;
      this.selectedPaymentMethod = selectedPaymentMethod;
      this.addPaymentMethods = addPaymentMethods;
      this.stripePublicKey = stripePublicKey;
      this.merchantName = merchantName;
      this.paymentCountryCode = paymentCountryCode;
      this.paymentCurrencyCode = paymentCurrencyCode;
      this.corporateMethod = corporateMethod;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SuccessState)) {
         return false;
      } else {
         SuccessState that = (SuccessState)other;
         List otherPaymentMethods = that.paymentMethods;
         if(!RideScreenUtils.equalsNullSafe(this.paymentMethods, otherPaymentMethods)) {
            return false;
         } else if(!RideScreenUtils.equalsNullSafe(this.selectedPaymentMethod, that.selectedPaymentMethod)) {
            return false;
         } else if(!RideScreenUtils.equalsNullSafe(this.addPaymentMethods, that.addPaymentMethods)) {
            return false;
         } else if(!RideScreenUtils.equalsNullSafe(this.stripePublicKey, that.stripePublicKey)) {
            return false;
         } else if(!RideScreenUtils.equalsNullSafe(this.merchantName, that.merchantName)) {
            return false;
         } else if(!RideScreenUtils.equalsNullSafe(this.paymentCountryCode, that.paymentCountryCode)) {
            return false;
         } else if(!RideScreenUtils.equalsNullSafe(this.paymentCurrencyCode, that.paymentCurrencyCode)) {
            return false;
         } else if(!RideScreenUtils.equalsNullSafe(this.corporateMethod, that.corporateMethod)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts the running hash. Each later step multiplies the total so far by 31 before adding
      // the next field's share, so each field's share is weighted by its position.
      int paymentMethodsHash = this.paymentMethods.hashCode() * 31;
      SelectedPaymentMethod2 selected = this.selectedPaymentMethod;
      int selectedHash;
      if(selected == null) {
         selectedHash = 0;
      } else {
         selectedHash = selected.hashCode();
      }

      // B0.j receives the list, the running total already multiplied by 31, and 31. Its result
      // becomes the running total before the Stripe key is added.
      int addMethodsHash = B0.j(this.addPaymentMethods, (paymentMethodsHash + selectedHash) * 31, 31);
      String stripeKey = this.stripePublicKey;
      int stripeKeyHash;
      if(stripeKey == null) {
         stripeKeyHash = 0;
      } else {
         stripeKeyHash = stripeKey.hashCode();
      }

      // The three string fields go through HashUtils.combine in turn, each call taking the
      // previous total and 31.
      int merchantHash = HashUtils.combine(this.merchantName, (addMethodsHash + stripeKeyHash) * 31, 31);
      int countryHash = HashUtils.combine(this.paymentCountryCode, merchantHash, 31);
      int currencyHash = HashUtils.combine(this.paymentCurrencyCode, countryHash, 31);
      CorporateMethod corporate = this.corporateMethod;
      int corporateHash;
      if(corporate == null) {
         corporateHash = 0;
      } else {
         corporateHash = corporate.hashCode();
      }

      // The corporate method is added last, without a further multiply.
      return currencyHash + corporateHash;
   }

   @Override
   public final String toString() {
      // String.valueOf turns a null list, selection or corporate method into the text null instead
      // of failing.
      String methods = String.valueOf(this.paymentMethods);
      String selected = String.valueOf(this.selectedPaymentMethod);
      String addMethods = String.valueOf(this.addPaymentMethods);
      String stripeKey = this.stripePublicKey;
      String merchant = this.merchantName;
      String country = this.paymentCountryCode;
      String currency = this.paymentCurrencyCode;
      String corporate = String.valueOf(this.corporateMethod);
      // Output reads like Success(paymentMethods=[], selectedPaymentMethod=null, ...,
      // corporateMethod=null).
      StringBuilder builder = new StringBuilder("Success(paymentMethods=");
      StringBuilder withSelected = builder.append(methods).append(", selectedPaymentMethod=");
      StringBuilder withMerchant = withSelected.append(selected).append(", addPaymentMethods=").append(addMethods).append(", stripePublicKey=").append(stripeKey).append(", merchantName=");
      StringBuilder withCurrency = withMerchant.append(merchant).append(", paymentCountryCode=").append(country).append(", paymentCurrencyCode=").append(currency).append(", corporateMethod=");
      StringBuilder complete = withCurrency.append(corporate).append(")");
      return complete.toString();
   }

}
