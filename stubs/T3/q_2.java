// Stand-in for a minified outside value (T3.q_2) that a flow hands a holder's state (U3.d_2's d); its members are not called here.
package T3;

public class q_2 {
}
