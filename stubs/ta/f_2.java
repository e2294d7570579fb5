// Stand-in for Stripe's StripeError under the minifier's name (ta.f_2): the error a failed call reports.
package ta;

public class f_2 {
    public final String message;

    public f_2(String message) {
        this.message = message;
    }
}
