/*
 * Stateless marker State with one shared instance; every Loading equals every other, hashes to the
 * same fixed constant and prints as "Loading".
 */
package app.rental;

public final class Loading implements State {
    public static final Loading Loading = new Loading();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Loading instance counts as equal, not only the shared one.
        if (!(obj instanceof Loading)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1480822407;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Loading";
    }
}
