/*
 * Holds the label of a transfer option; the label is fixed at construction.
 */
package app.chat;

public final class TransferOption {
    public final String label;

    public TransferOption(String str) {
        this.label = str;
    }
}
