/*
 * Declares a callback that takes one untyped argument and returns an Object.
 */
package app.functions;

import actions.ActionCallback;

public interface Function1 extends ActionCallback {
    Object invoke(Object a0);
}
