/*
 * Declares a callback that takes four untyped arguments and returns an Object.
 */
package app.functions;

import actions.ActionCallback;

public interface Function4 extends ActionCallback {
    Object invoke(Object a0, Object a1, Object a2, Object a3);
}
