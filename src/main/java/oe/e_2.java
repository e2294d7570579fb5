/*
 * IllegalArgumentException carrying a message, thrown by f_2 on a conflicting registration.
 */
package oe;

public final class e_2 extends IllegalArgumentException {
    public e_2(String message) {
        super(message);
    }
}
