/*
 * Declares an empty abstract type with no members, state or behavior.
 */
package app.compose;

public abstract class DismissScope {
}
