// Stand-in for Stripe's InternalPaymentResult under the minifier's name pb.d_2; its members are not called here.
package pb;

public class d_2 {
}
