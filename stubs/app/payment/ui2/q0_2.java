// Stand-in for a Stripe payment selection as a customer sheet keeps it (app.payment.ui2.q0_2); its members are not called here.
package app.payment.ui2;

public class q0_2 {
}
