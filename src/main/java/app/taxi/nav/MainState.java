/*
 * Main-screen home state with one flag for whether choosing a destination is loading. Equality and
 * hash depend on that flag alone, so there are just two distinct values, hashing to 1231 for true
 * and 1237 for false.
 */
package app.taxi.nav;

public final class MainState implements HomeUiState {
    public final boolean chooseDestinationLoading;

    public MainState(boolean chooseDestinationLoading) {
        this.chooseDestinationLoading = chooseDestinationLoading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainState)) {
            return false;
        }
        return this.chooseDestinationLoading == ((MainState) obj).chooseDestinationLoading;
    }

    @Override
    public int hashCode() {
        return this.chooseDestinationLoading ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "Main(chooseDestinationLoading=" + this.chooseDestinationLoading + ")";
    }
}
