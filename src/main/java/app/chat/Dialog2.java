package app.chat;

/**
 * The chat's payload: a dialog that ShowDialogCommand shows.
 */
public final class Dialog2 {
}
