/*
 * Declares a callback that takes seven untyped arguments and returns an Object.
 */
package app.functions;

import actions.ActionCallback;

public interface Function7 extends ActionCallback {
    Object invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6);
}
