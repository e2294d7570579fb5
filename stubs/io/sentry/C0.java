// Stand-in for Sentry's Scope (minifier's name): its propagation context (r) and that context's lock (o).
package io.sentry;

public class C0 implements L_2 {
    public final Object o = new Object();
    public B0 r = new B0(0);
}
