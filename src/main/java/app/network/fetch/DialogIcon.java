package app.network.fetch;

/** The dialog icon kinds that the fetch code hands on (UnknownDialogIcon is one). */
public interface DialogIcon {
}
