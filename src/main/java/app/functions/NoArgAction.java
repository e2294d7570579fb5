/*
 * Declares an ActionCallback subtype that adds no methods of its own.
 */
package app.functions;

import actions.ActionCallback;

public interface NoArgAction extends ActionCallback {
}
