/*
 * Holds one shared TypeToken constant, numbered 21, created once when the class loads.
 */
package constants;

import tokens.TypeToken;

public abstract class ConstantsHolder {
    public static final TypeToken typeTwentyOne = new TypeToken(21);
}
