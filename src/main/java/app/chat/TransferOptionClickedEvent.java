/*
 * Chat event typed "transfer_option_clicked" that carries the chosen TransferOption and the date
 * passed in.
 */
package app.chat;

import java.util.Date;

public final class TransferOptionClickedEvent extends ChatEvent {
    public final TransferOption option;

    public TransferOptionClickedEvent(TransferOption transferOption, Date date) {
        super("transfer_option_clicked", date);
        this.option = transferOption;
    }
}
