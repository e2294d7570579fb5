// Stand-in for a Stripe screen's update (Ua.U_2) that its state (Ua.t_2) takes in; its members are not called here.
package Ua;

public class U_2 {
}
