/*
 * Value pair of a scheduled date and a scheduled time, either of which may be null, with equality,
 * hashing and text built from both fields.
 */
package app.taxi.nav;

import tormevan.rider.data.taxi.ScheduledDate;
import tormevan.rider.data.taxi.ScheduledTime;

import app.support2.RideScreenUtils;

public final class ScheduledDateTime {
    public final ScheduledDate date;
    public final ScheduledTime time;

    public ScheduledDateTime(ScheduledDate date, ScheduledTime time) {
        this.date = date;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledDateTime)) {
            return false;
        }
        ScheduledDateTime scheduledDateTime = (ScheduledDateTime) obj;
        // Both fields are compared with equalsNullSafe, so two instances with null dates and equal
        // times count as equal.
        return RideScreenUtils.equalsNullSafe(this.date, scheduledDateTime.date) && RideScreenUtils.equalsNullSafe(this.time, scheduledDateTime.time);
    }

    @Override
    public final int hashCode() {
        ScheduledDate scheduledDate = this.date;
        // The hash is 31 times the date hash plus the time hash, with 0 for a null field; for
        // example, a date hash of 2 and a null time give 62.
        int hashCode = (scheduledDate == null ? 0 : scheduledDate.hashCode()) * 31;
        ScheduledTime scheduledTime = this.time;
        return hashCode + (scheduledTime != null ? scheduledTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ScheduledDateTime(date=" + this.date + ", time=" + this.time + ")";
    }
}
