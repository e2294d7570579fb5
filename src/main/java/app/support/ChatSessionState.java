/*
 * Static chat session flags; LogoutIfEmptyJob clears chatStarted when it gets an empty fleet
 * status.
 */
package app.support;

import matcher.StringUtils;

public abstract class ChatSessionState {
    public static boolean chatStarted;
    public static final boolean isEnabled = !StringUtils.isValid("") && !StringUtils.isValid("");
}
