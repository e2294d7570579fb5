/*
 * Immutable pair of start and end date strings that NavigateToCalendarResultAction hands back as
 * the calendar's navigation result. equals compares both strings through equalsNullSafe, and
 * toString prints both fields.
 */
package app.rental.booking;

import app.payment.ui2.HashUtils;
import app.support2.RideScreenUtils;

import java.io.Serializable;

public final class CalendarResult implements Serializable {
    public final String startDate;
    public final String endDate;

    public CalendarResult(String startDate, String endDate) {
        super();
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CalendarResult)) {
            return false;
        }
        if(!RideScreenUtils.equalsNullSafe(this.startDate, ((CalendarResult)other).startDate)) {
            return false;
        }
        return RideScreenUtils.equalsNullSafe(this.endDate, ((CalendarResult)other).endDate) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Both dates must be non-null here, unlike in equals; for "a" and "b" the hash is 98 + 97
        // * 31 = 3105.
        return this.endDate.hashCode() + this.startDate.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CalendarResult(startDate=");
        stringBuilder.append(this.startDate);
        stringBuilder.append(", endDate=");
        return HashUtils.appendTail(stringBuilder, this.endDate, ")");
    }
}
