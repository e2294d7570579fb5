package app.chat;

// Attribute resource ids of a styleable.
public abstract class ChatAttrs {
    /**
     * Values are resource ids; order defines attribute indexes.
     */
    public static final int[] attrs = {2130968890, 2130969569, 2130969570, 2130970029};
}
