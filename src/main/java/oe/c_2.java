package oe;

import java.util.List;

/**
 * Gives a serializer for a list of type arguments.
 */
public abstract class c_2 {
    public abstract ie.c_2 a(List arguments);
}
