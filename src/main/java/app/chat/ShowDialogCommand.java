/*
 * UI command typed "show_dialog" that carries the Dialog2 to present.
 */
package app.chat;

public final class ShowDialogCommand extends UiCommand {
    public final Dialog2 dialog;

    public ShowDialogCommand(Dialog2 dialog) {
        super("show_dialog");
        this.dialog = dialog;
    }
}
