/*
 * Declares a callback that takes two untyped arguments and returns an Object.
 */
package app.functions;

import actions.ActionCallback;

public interface Function2 extends ActionCallback {
    Object invoke(Object a0, Object a1);
}
