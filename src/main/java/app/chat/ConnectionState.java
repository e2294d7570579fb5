/*
 * The ordinals run 0 DISCONNECTED, 1 CONNECTING, 2 CONNECTED.
 */
package app.chat;

/**
 * Whether the chat is connected to the support service.
 */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
