// Stand-in for Kotlin's NoWhenBranchMatchedException under the minifier's name V2.N_2.
package V2;

public final class N_2 extends RuntimeException {
}
