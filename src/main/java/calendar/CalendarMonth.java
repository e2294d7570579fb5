/*
 * Describes one calendar month and builds its cell labels: blank "" strings for the days before
 * startDayOfWeek, then "1" through numDays. The constructor builds days once, while weeks is
 * computed from this object on first access by a lazy initializer. Equality and hashing use only
 * the five constructor values, from which days and weeks are derived.
 */
package calendar;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import initializers.LazyValueLambda;

import java.time.DayOfWeek;

import java.util.ArrayList;
import java.util.List;

public final class CalendarMonth {
    public final List days;
    public final Lazy weeks;
    public final int monthNumber;
    public final String name;
    public final int numDays;
    public final DayOfWeek startDayOfWeek;
    public final int year;

    public CalendarMonth(String name, int year, int numDays, int monthNumber, DayOfWeek startDayOfWeek) {
        this.name = name;
        this.year = year;
        this.numDays = numDays;
        this.monthNumber = monthNumber;
        this.startDayOfWeek = startDayOfWeek;
        ArrayList arrayList = new ArrayList();
        DayOfWeek dayOfWeek = this.startDayOfWeek;
        // Ordinals run from 0 for MONDAY to 6 for SUNDAY, so grids start on Monday; a month
        // starting on WEDNESDAY (ordinal 2) gets two blanks before "1".
        int iOrdinal = dayOfWeek.ordinal();
        // Blank cells pad the first week up to the start day.
        if (iOrdinal >= 1) {
            int i = 1;
            while (true) {
                arrayList.add("");
                if (i == iOrdinal) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // A numDays of 0 or less adds no day labels.
        int i2 = this.numDays;
        if (1 <= i2) {
            int i3 = 1;
            while (true) {
                arrayList.add(String.valueOf(i3));
                if (i3 == i2) {
                    break;
                } else {
                    i3++;
                }
            }
        }
        this.days = CollectionsKt.toList(arrayList);
        LazyValueLambda weeksInitializer = new LazyValueLambda(18, this);
        // weeks is not built until it is first read.
        this.weeks = LazyKt.lazy(weeksInitializer);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        return Intrinsics.areEqual(this.name, calendarMonth.name) && this.year == calendarMonth.year && this.numDays == calendarMonth.numDays && this.monthNumber == calendarMonth.monthNumber && this.startDayOfWeek == calendarMonth.startDayOfWeek;
    }

    public final int hashCode() {
        // Combines the same five fields as equals with multiplier 31, so equal months always hash
        // alike.
        return this.startDayOfWeek.hashCode() + ((((((this.name.hashCode() * 31) + this.year) * 31) + this.numDays) * 31) + this.monthNumber) * 31;
    }

    public final String toString() {
        return "CalendarMonth(name=" + this.name + ", year=" + this.year + ", numDays=" + this.numDays + ", monthNumber=" + this.monthNumber + ", startDayOfWeek=" + this.startDayOfWeek + ")";
    }
}
