// Stand-in for Stripe's GooglePayPaymentMethodLauncher.Result under the minifier's name Ja.E_2; its members are not called here.
package Ja;

public class E_2 implements java.io.Serializable {
}
