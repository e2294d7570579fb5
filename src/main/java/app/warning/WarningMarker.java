/*
 * Declares an empty marker interface with no methods, which carries only a type identity.
 */
package app.warning;

public interface WarningMarker {
}
