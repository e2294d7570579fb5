/*
 * Holds one value and reports each write to afterChange with the old and new values.
 */
package app.property;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty implements ReadWriteProperty {
    public Object value;

    public ObservableProperty(Object initialValue) {
        this.value = initialValue;
    }

    @Override // app.property.ReadOnlyProperty
    public final Object getValue(Object obj) {
        return this.value;
    }

    @Override // app.property.ReadWriteProperty
    public final void setValue(KProperty property, Object newValue) {
        Object oldValue = this.value;
        // The new value is stored before afterChange runs, so a getValue inside the hook already
        // sees it; the hook runs even when old and new are equal.
        this.value = newValue;
        afterChange(oldValue, newValue);
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }

    public abstract void afterChange(Object oldValue, Object newValue);
}
