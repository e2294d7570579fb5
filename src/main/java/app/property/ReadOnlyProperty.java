/*
 * Contract for reading a property value given its owning object.
 */
package app.property;

public interface ReadOnlyProperty {
    Object getValue(Object thisRef);
}
