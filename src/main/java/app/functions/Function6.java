/*
 * Declares a callback that takes six untyped arguments and returns an Object.
 */
package app.functions;

import actions.ActionCallback;

public interface Function6 extends ActionCallback {
    Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5);
}
