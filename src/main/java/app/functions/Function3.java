/*
 * Declares a callback that takes three untyped arguments and returns an Object.
 */
package app.functions;

import actions.ActionCallback;

public interface Function3 extends ActionCallback {
    Object invoke(Object a0, Object a1, Object a2);
}
