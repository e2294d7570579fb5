/*
 * Declares an empty interface that adds a type and no members.
 */
package app.support4;

public interface Marker {
}
