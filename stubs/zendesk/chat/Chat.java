// Stand-in for Zendesk Chat's Chat (the SDK's entry point): keeps the providers' configuration (the visitor's details) and whether the connection is open; the messages live in ChatEngine.
package zendesk.chat;

public final class Chat {
    public static final Chat INSTANCE = new Chat();

    private final Providers providers = new Providers();
    private ChatProvidersConfiguration configuration = ChatProvidersConfiguration.builder().build();

    private Chat() {
    }

    /**
     * Never null here and needs no init, while the SDK's providers() gives null until Chat is
     * initialised.
     */
    public Providers providers() {
        return providers;
    }

    public void setChatProvidersConfiguration(ChatProvidersConfiguration configuration) {
        this.configuration = configuration;
    }

    public ChatProvidersConfiguration getChatProvidersConfiguration() {
        return configuration;
    }

    /** Forgets the visitor: the configuration goes back to an empty one. */
    public void resetIdentity() {
        configuration = ChatProvidersConfiguration.builder().build();
    }

    public static final class Providers {
        private final ConnectionProvider connectionProvider = new ConnectionProvider();

        public ConnectionProvider connectionProvider() {
            return connectionProvider;
        }
    }

    public static final class ConnectionProvider {
        private boolean connected;

        /**
         * Only sets a flag; nothing connects.
         */
        public void connect() {
            connected = true;
        }

        public void disconnect() {
            connected = false;
        }

        public boolean isConnected() {
            return connected;
        }
    }
}
