// Stand-in for a minified outside value (T8.p_2) that a holder keeps (T8.F_2's d); its members are not called here.
package T8;

public class p_2 {
}
