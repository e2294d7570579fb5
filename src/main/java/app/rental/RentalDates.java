/*
 * Holds a rental's start and end date strings as a value type and formats one such string for
 * display. formatDateTime parses an ISO local date-time into the day, a localized short month
 * name, and the hour and minute passed through TimeFormat.twoDigits. equals, hashCode and toString
 * are all based on both fields.
 */
package app.rental;

import java.time.LocalDateTime;

import jw.TimeFormat;
import app.payment.ui2.HashUtils;
import app.settings.StringResources;
import app.support2.RideScreenUtils;

import java.util.Locale;

public final class RentalDates {
    public final String startDate;
    public final String endDate;

    public RentalDates(String str, String str2) {
        this.startDate = str;
        this.endDate = str2;
    }

    /**
     * Returns an empty string unchanged; any other value must parse as a LocalDateTime, or parse
     * throws DateTimeParseException.
     */
    public static String formatDateTime(String str, StringResources localization) {
        if (str.length() == 0) {
            return str;
        }
        // The month name comes from localization, keyed by the enum name, so a March value looks
        // up month.march.short.
        LocalDateTime localDateTimeParse = LocalDateTime.parse(str);
        // Lookup keys are ASCII, so lower-case them independently of the device locale
        String string = localization.getString("month." + localDateTimeParse.getMonth().name().toLowerCase(Locale.ROOT) + ".short");
        int dayOfMonth = localDateTimeParse.getDayOfMonth();
        String strPadTwoDigits = TimeFormat.twoDigits(localDateTimeParse.getHour());
        String strPadTwoDigits2 = TimeFormat.twoDigits(localDateTimeParse.getMinute());
        // The day is appended as a plain number, and the pieces are joined as day, space, month, "
        // | ", hour, ":", minute.
        return HashUtils.concat(new StringBuilder().append(dayOfMonth).append(" ").append(string).append(" | ").append(strPadTwoDigits), ":",
                strPadTwoDigits2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RentalDates)) {
            return false;
        }
        RentalDates rentalDates = (RentalDates) obj;
        // Equal only when both dates match, compared null-safely.
        return RideScreenUtils.equalsNullSafe(this.startDate, rentalDates.startDate) && RideScreenUtils.equalsNullSafe(this.endDate, rentalDates.endDate);
    }

    public int hashCode() {
        // Hash is 31 * start + end, so both strings must be non-null when it is called.
        return this.endDate.hashCode() + (this.startDate.hashCode() * 31);
    }

    public String toString() {
        return HashUtils.concat(new StringBuilder("RentalDates(startDate=").append(this.startDate).append(", endDate="), this.endDate, ")");
    }
}
