/*
 * Element subtype adding one constant, ROOT_INDEX, equal to zero.
 */
package coroutines;

public interface ElementMarker extends CoroutineElement {
    public static final int ROOT_INDEX = 0;
}
