/*
 * Empty abstract base extended by navigation commands such as PopBackStackUpTo.
 */
package app.navigation2;

public abstract class Session {
}
