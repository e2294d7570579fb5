/*
 * Holds one shared int constant, DEFAULT_VALUE, fixed at zero.
 */
package app.support2;

public abstract class DefaultValues {
  public static final int DEFAULT_VALUE = 0;
}
