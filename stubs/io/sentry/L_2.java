// Stand-in for Sentry's IScope (minifier's name).
package io.sentry;

public interface L_2 {
}
