/*
 * View command tagged "update_connection_state" that carries the new connection state for the
 * view.
 */
package app.chat;

public final class UpdateConnectionStateEvent extends UiCommand {
    public final ConnectionState connection;

    public UpdateConnectionStateEvent(ConnectionState connection) {
        super("update_connection_state");
        this.connection = connection;
    }
}
