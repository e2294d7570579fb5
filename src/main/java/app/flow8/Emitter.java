/*
 * Immutable holder for a single long token, set at construction.
 */
package app.flow8;

public final class Emitter {
    public final long token;

    public Emitter(long token) {
        this.token = token;
    }
}
