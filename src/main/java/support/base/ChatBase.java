/*
 * Empty abstract subclass of Coroutines that adds no members of its own.
 */
package support.base;

import app.core.Coroutines;

public abstract class ChatBase extends Coroutines {
}
