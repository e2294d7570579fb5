// Stand-in for Stripe's GooglePayLauncher.Result under the minifier's name Ja.h_2; its members are not called here.
package Ja;

public class h_2 implements java.io.Serializable {
}
