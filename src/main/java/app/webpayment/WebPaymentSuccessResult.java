/*
 * A shared serializable marker with no fields; openWebPayment sends INSTANCE as its navigation
 * result.
 */
package app.webpayment;

import java.io.Serializable;

public final class WebPaymentSuccessResult implements Serializable {
    public static final WebPaymentSuccessResult INSTANCE;

    static {
        WebPaymentSuccessResult obj = new WebPaymentSuccessResult();
        INSTANCE = obj;
    }
}
