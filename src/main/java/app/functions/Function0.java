/*
 * Declares a callback that takes no arguments and returns an untyped Object.
 */
package app.functions;

import actions.ActionCallback;

public interface Function0 extends ActionCallback {
    Object invoke();
}
