// Stand-in for Sentry's ScopeCallback (minifier's name): runs against the scope it is handed.
package io.sentry;

public interface D0_2 {
    void l(L_2 scope);
}
