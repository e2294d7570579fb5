// Stand-in for Zendesk Chat's ChatConfiguration: the chat's options (pre-chat form, agent availability), kept as given.
package zendesk.chat;

import app.config.MessagingConfiguration;

public final class ChatConfiguration implements MessagingConfiguration {
    public final boolean preChatFormEnabled;
    public final boolean agentAvailabilityEnabled;

    private ChatConfiguration(boolean preChatFormEnabled, boolean agentAvailabilityEnabled) {
        this.preChatFormEnabled = preChatFormEnabled;
        this.agentAvailabilityEnabled = agentAvailabilityEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean preChatForm = true;
        private boolean agentAvailability = true;

        public Builder withPreChatFormEnabled(boolean enabled) {
            preChatForm = enabled;
            return this;
        }

        public Builder withAgentAvailabilityEnabled(boolean enabled) {
            agentAvailability = enabled;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(preChatForm, agentAvailability);
        }
    }
}
