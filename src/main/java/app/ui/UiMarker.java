package app.ui;

/**
 * Marker interface.
 */
public interface UiMarker {
    /** [field] with [text] in place of what it held, its error kept. */
    static TextFieldValue withText(TextFieldValue field, String text) {
        return new TextFieldValue(text, field.error);
    }
}
