/*
 * View command tagged "update_input_field_state" for the input field. Each of its fields is boxed
 * or a reference, so any of them can be null.
 */
package app.chat;

public final class UpdateInputFieldStateEvent extends UiCommand {
    public final String text;
    public final Boolean enabled;
    public final ScanType inputMode;
    public final Integer maxLength;

    public UpdateInputFieldStateEvent(String text, Boolean enabled, ScanType inputMode, Integer maxLength) {
        super("update_input_field_state");
        this.text = text;
        this.enabled = enabled;
        this.inputMode = inputMode;
        this.maxLength = maxLength;
    }

    /**
     * Sets only the enabled flag. Text, input mode and max length are all left null.
     */
    public static UpdateInputFieldStateEvent ofEnabled(boolean enabled) {
        return new UpdateInputFieldStateEvent(null, enabled, null, null);
    }
}
