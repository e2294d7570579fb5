/*
 * Builds one of two combined states from five flow values, picked by the variant fixed at
 * construction. invoke makes a fresh instance, stores the values in the shared fields and runs
 * invokeSuspend directly. invokeSuspend reads the fields back with the casts that match its
 * variant. The taxi variant returns null instead of a state when the taxi response or the list is
 * missing.
 */
package app.rental;

import app.settings.StringResources;
import app.taxi.nav.RequestRideState;
import app.taxi.nav.ScheduledDateTime;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

import tormevan.rider.data.taxi.ScheduledData;
import tormevan.rider.data.taxi.ScheduledDate;
import tormevan.rider.data.taxi.ScheduledTime;
import tormevan.app.data.taxi.TaxiClassesResponseSuccess;

// Variant 0 combines the rental main data, any other variant builds the taxi request state.
public final class SelmeTraBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * The shared fields hold different types per variant, so invoke and invokeSuspend must agree
     * on the mapping. For example, between holds RentalDates in variant 0 and an Integer
     * otherwise.
     */
    public Object start;
    public Object end;
    public boolean count;
    public Object between;
    public Object countryState;
    /**
     * Read by both invoke and invokeSuspend to pick the casts, so it must not change after
     * construction.
     */
    public final int variant;


    public SelmeTraBuilder(int i, Continuation continuation) {
        super(6, continuation);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        Unit unit = Unit.INSTANCE;
        // Variant 0 is the only explicit case. Any other value takes the default branch, which
        // rebuilds the instance with variant 1.
        switch (this.variant) {
            case 0: {
                List list = (List) p1;
                RentalZones rentalZones = (RentalZones) p2;
                RentalDates rentalDates = (RentalDates) p3;
                StringResources localization = (StringResources) p4;
                // Unboxing the Boolean throws if p5 is null.
                boolean booleanValue = (Boolean) p5;
                Continuation continuation = (Continuation) p6;
                SelmeTraBuilder builder = new SelmeTraBuilder(0, continuation);
                builder.start = list;
                builder.end = rentalZones;
                builder.between = rentalDates;
                builder.countryState = localization;
                builder.count = booleanValue;
                return builder.invokeSuspend(unit);
            }
            default: {
                TaxiClassesResponseSuccess success = (TaxiClassesResponseSuccess) p1;
                List list = (List) p2;
                // The flag is unboxed here as well, while the Integer from p4 stays boxed and may
                // be null.
                boolean booleanValue = (Boolean) p3;
                Integer integer = (Integer) p4;
                ScheduledDateTime scheduledDateTime = (ScheduledDateTime) p5;
                Continuation continuation = (Continuation) p6;
                SelmeTraBuilder builder = new SelmeTraBuilder(1, continuation);
                builder.start = success;
                builder.end = list;
                builder.count = booleanValue;
                builder.between = integer;
                builder.countryState = scheduledDateTime;
                return builder.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure(p1);
                // count was filled from the fifth argument but is passed last, matching the
                // MainData constructor order.
                return new MainData(
                        (List) this.start,
                        (RentalZones) this.end,
                        (RentalDates) this.between,
                        (StringResources) this.countryState,
                        this.count
                );
            }

            default: {
                ResultKt.throwOnFailure(p1);
                TaxiClassesResponseSuccess taxiClassesResponseSuccess = (TaxiClassesResponseSuccess) this.start;
                List list = (List) this.end;
                boolean flag = this.count;
                Integer num = (Integer) this.between;
                ScheduledDateTime scheduledDateTime1 = (ScheduledDateTime) this.countryState;

                RequestRideState requestRideState = null;

                // If either the taxi response or the list is null, the result is null rather than
                // a partial state.
                if (taxiClassesResponseSuccess != null && list != null) {
                    Iterable iterable = (Iterable) taxiClassesResponseSuccess.getWaypoints();
                    ArrayList arrayList = new ArrayList(Bd.p_2.J(iterable, 10));

                    // Each waypoint is a list whose first two numbers become latitude and
                    // longitude in that order. For example, [52.1, 4.3] gives LatLng(52.1, 4.3).
                    // Extra entries are ignored, and a shorter list throws.
                    for (List list2 : (Iterable<List>) iterable) {
                        arrayList.add(new LatLng(
                                ((Number) list2.get(0)).doubleValue(),
                                ((Number) list2.get(1)).doubleValue()
                        ));
                    }

                    ScheduledData scheduledData = taxiClassesResponseSuccess.getSchedule();
                    // hasSchedule depends only on the response's schedule, not on the date and
                    // time the user chose.
                    boolean hasSchedule = scheduledData != null;

                    String str = null;
                    // The label is set only when both a date and a time are chosen, as "<date
                    // title>, <time title>"; otherwise it stays null.
                    if (scheduledDateTime1 != null) {
                        ScheduledDate scheduledDate = scheduledDateTime1.date;
                        if (scheduledDate != null) {
                            ScheduledTime scheduledTime = scheduledDateTime1.time;
                            if (scheduledTime != null) {
                                str =
                                        scheduledDate.getTitle() +
                                                ", " +
                                                scheduledTime.getTitle();
                            }
                        }
                    }

                    // Pricing info is null whenever the response has no schedule.
                    String str2 = scheduledData != null ? scheduledData.getPricingInfo() : null;

                    requestRideState = new RequestRideState(
                            list,
                            taxiClassesResponseSuccess.getClasses(),
                            num,
                            flag,
                            arrayList,
                            hasSchedule,
                            str,
                            str2
                    );
                }

                return requestRideState;
            }
        }
    }
}
