// Stand-in for AndroidX Navigation's NavHostController under the minifier's name: the NavController stand-in P3.r_2 that a NavHost holds.
package P3;

public class I_2 extends r_2 {
}
