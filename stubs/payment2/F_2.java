// Stand-in for Stripe Link's account (payment2.F_2) that a sign-in state carries; its members are not called here.
package payment2;

public class F_2 {
}
