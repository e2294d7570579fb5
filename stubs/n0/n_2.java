// Stand-in for a holder that compiled-form content remembers, under the minifier's name n0.n_2.
package n0;

public final class n_2 {
}
