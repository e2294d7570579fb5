/*
 * Holds eight shared TypeToken constants numbered 1 to 8, each created once when the class loads,
 * so every reference to a field gets the same instance.
 */
package app.keys;

import tokens.TypeToken;

public abstract class TypeTokens {
    public static final TypeToken typeOne = new TypeToken(1);
    public static final TypeToken typeTwo = new TypeToken(2);
    public static final TypeToken typeThree = new TypeToken(3);
    public static final TypeToken typeFour = new TypeToken(4);
    public static final TypeToken typeFive = new TypeToken(5);
    public static final TypeToken typeSix = new TypeToken(6);
    public static final TypeToken typeSeven = new TypeToken(7);
    public static final TypeToken typeEight = new TypeToken(8);
}
