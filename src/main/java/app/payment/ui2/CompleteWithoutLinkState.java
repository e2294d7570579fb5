/*
 * Stateless RequestMode singleton for completion without a link. Every instance is equal to every
 * other, the hash is a fixed constant, and the text form is CompleteWithoutLink.
 */
package app.payment.ui2;

public final class CompleteWithoutLinkState extends RequestMode {
    public static final CompleteWithoutLinkState Instance = new CompleteWithoutLinkState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompleteWithoutLinkState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 870884921;
    }

    @Override
    public final String toString() {
        return "CompleteWithoutLink";
    }
}
