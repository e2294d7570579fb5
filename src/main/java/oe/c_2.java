/*
 * Abstract source of a KSerializer chosen from a list of arguments.
 */
package oe;

import java.util.List;

public abstract class c_2 {
    public abstract kotlinx.serialization.KSerializer a(List arguments);
}
