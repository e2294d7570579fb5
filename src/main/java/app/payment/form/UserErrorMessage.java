/*
 * Value type compared by its message. Two instances are equal when their messages match, and the
 * hash code and text form are built from the same string.
 */
package app.payment.form;

import app.payment.ui2.HashUtils;
import app.support2.RideScreenUtils;

/**
 * Holds a user-facing error message.
 */
public final class UserErrorMessage {
    public final String message;

    public UserErrorMessage(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserErrorMessage)) {
            return false;
        }
        UserErrorMessage userErrorMessage = (UserErrorMessage) obj;
        String str = this.message;
        String str2 = userErrorMessage.message;
        // equalsNullSafe makes two null messages compare equal.
        if (!RideScreenUtils.equalsNullSafe(str, str2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the message string itself, so equal messages give equal hash codes.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a message "x" prints as UserErrorMessage(message=x).
        return HashUtils.concat(new StringBuilder("UserErrorMessage(message="), this.message, ")");
    }
}
