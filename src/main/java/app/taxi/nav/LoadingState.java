/*
 * Loading state with no fields, exposed as INSTANCE. Because equals accepts any LoadingState and
 * hashCode is a fixed constant, separately built instances still compare equal.
 */
package app.taxi.nav;

public final class LoadingState implements HomeUiState {

    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 589806265;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
