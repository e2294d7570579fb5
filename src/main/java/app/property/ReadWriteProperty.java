/*
 * Extends the read contract with writing a value for a described property.
 */
package app.property;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty extends ReadOnlyProperty {
    void setValue(KProperty kPropertyInterface, Object value);
}
