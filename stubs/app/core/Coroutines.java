// Stand-in for the chat SDK's coroutine-holding base class under the minifier's name; the code calls none of its members.
package app.core;

public abstract class Coroutines {
}
