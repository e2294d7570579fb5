/*
 * Immutable pair of loading and enabled flags with value equality; the initializers fix them at
 * false and true, so all instances are equal.
 */
package app.ui;

/**
 * Button state for loading/enabled tracking.
 */
public final class ButtonState {
    public final boolean isLoading = false;
    public final boolean isEnabled = true;

    public ButtonState() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonState)) {
            return false;
        }
        ButtonState bubbleColor = (ButtonState) obj;
        return this.isLoading == bubbleColor.isLoading && this.isEnabled == bubbleColor.isEnabled;
    }

    public final int hashCode() {
        // With isLoading false and isEnabled true this yields 1237 * 31 + 1231 = 39578.
        return (this.isLoading ? 1231 : 1237) * 31 + (this.isEnabled ? 1231 : 1237);
    }

    public final String toString() {
        return "ButtonState(isLoading=" + this.isLoading + ", isEnabled=" + this.isEnabled + ")";
    }
}
