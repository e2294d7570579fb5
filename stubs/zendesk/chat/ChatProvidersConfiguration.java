// Stand-in for Zendesk Chat's ChatProvidersConfiguration: the visitor's details, kept as given.
package zendesk.chat;

public final class ChatProvidersConfiguration {
    public final VisitorInfo visitorInfo;

    private ChatProvidersConfiguration(VisitorInfo visitorInfo) {
        this.visitorInfo = visitorInfo;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This stub's builder sets only visitor info; Zendesk's also takes a department.
     */
    public static final class Builder {
        private VisitorInfo visitorInfo;

        public Builder withVisitorInfo(VisitorInfo visitorInfo) {
            this.visitorInfo = visitorInfo;
            return this;
        }

        public ChatProvidersConfiguration build() {
            return new ChatProvidersConfiguration(visitorInfo);
        }
    }
}
