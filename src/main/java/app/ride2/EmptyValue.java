/*
 * Provides one shared serializable instance with no fields, reached through INSTANCE.
 */
package app.ride2;

import java.io.Serializable;

public final class EmptyValue implements Serializable {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
