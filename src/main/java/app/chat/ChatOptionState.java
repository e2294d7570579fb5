/*
 * Pairs a ChatOption with an enabled flag; both fields are final and set once in the constructor.
 */
package app.chat;

public final class ChatOptionState {
    public final boolean enabled;
    public final ChatOption option;

    public ChatOptionState(boolean z, ChatOption chatOption) {
        this.enabled = z;
        this.option = chatOption;
    }
}
