/*
 * View model behind the rental calendar dialog. It decodes its arguments from the saved navigation
 * state and owns the SharedStateHolder of RentVehicleViewState that this package's coroutines
 * read. ShowLoadingOnStart and ShowLoadingOnSubmit call setLoading with true, while
 * ResetLoadingOnCancel and ResetLoadingOnError call it with false. getBarsState supplies the
 * NavigationHost those result and dialog actions launch through. Every final field is set inside
 * one try block, and any failure is rethrown unchanged.
 */
package app.rental.booking;

import androidx.lifecycle.SavedStateHandle;

import java.time.DayOfWeek;
import java.time.ZonedDateTime;

import java.net.URLDecoder;

import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs;

import app.ui.SystemBarsViewModel;
import app.ui.SharedStateHolder;
import app.ui.ButtonState;
import app.resources.PaymentRepository;
import app.resources.Analytics2;
import preferences.AnalyticsLogger;
import app.rental.api.CarListApi;
import app.flow5.BookingDialogs;
import json.JsonAdapterFactory;
import serialization.JsonBuilder;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModelScopeKt;
import calendar.CalendarMonth;
import app.lambdas.BooleanLambda;
import kotlin.jvm.functions.Function1;

public final class RentCalendarViewModel extends SystemBarsViewModel {
    public final PaymentRepository calendarRepository;
    public final Analytics2 vehicleRepository;
    public final AnalyticsLogger sessionStore;
    public final CarListApi bookingRepository;
    public final BookingDialogs pricingRepository;
    public final CalendarDialogArgs args;
    public final SharedStateHolder viewStateHolder;

    public RentCalendarViewModel(SavedStateHandle savedStateHandle, PaymentRepository calendarRepository, Analytics2 vehicleRepository, AnalyticsLogger sessionStore, CarListApi bookingRepository, BookingDialogs pricingRepository) {
        super();
        try {
            this.calendarRepository = calendarRepository;
            this.vehicleRepository = vehicleRepository;
            this.sessionStore = sessionStore;
            this.bookingRepository = bookingRepository;
            this.pricingRepository = pricingRepository;
            JsonAdapterFactory jsonAdapterFactory = new JsonAdapterFactory(new JsonBuilder(2));
            // The argument arrives as URL-encoded JSON under "argumentPlaceholder"; a missing
            // value fails construction with a plain Throwable.
            String raw = (String)savedStateHandle.get("argumentPlaceholder");
            if(raw == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            // Percent-decoding as UTF-8 must come before parsing, since the JSON adapter expects
            // the raw CalendarDialogArgs text.
            this.args = (CalendarDialogArgs)jsonAdapterFactory.adapter(CalendarDialogArgs.class).fromJson(URLDecoder.decode(raw, "utf-8"));
            // Initial state: default button, empty months, no start, end, current or max day, a
            // 15-minute time frame, both time indexes 0 and no confirm loading. LaunchLambda cases
            // 0 and 1 and the view model scope go to the holder.
            this.viewStateHolder = new SharedStateHolder(ViewModelScopeKt.getViewModelScope(this), new RentVehicleViewState(new ButtonState(), EmptyList.INSTANCE, null, null, null, null, 15, 0, 0, false), (Function1) new LaunchLambda(0, this), (Function1) new LaunchLambda(1, this));
        } catch(Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only ends the path, so the caught
            // throwable leaves the constructor as it was, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns (day-of-month text, month); a time on day 5 of month 3 in year Y gives ("5",
     * CalendarMonth("", Y, 0, 3, MONDAY)), with an empty label.
     */
    public static final Pair toCalendarDay(RentCalendarViewModel viewModel, ZonedDateTime time) {
        String label = "";
        return new Pair(String.valueOf(time.getDayOfMonth()), new CalendarMonth(label, time.getYear(), 0, time.getMonthValue(), DayOfWeek.MONDAY));
    }

    public static final void setLoading(RentCalendarViewModel viewModel, boolean isLoading) {
        // Only the loading change is applied, through applyBarColor with a null delay and a
        // BooleanLambda built from isLoading.
        viewModel.applyBarColor(null, new BooleanLambda(isLoading, 8));
    }

    /** Changes the state through operation after delayMillis, if any (the Compose version's name for applyBarColor). */
    public final void updateState(Long delayMillis, Function1 operation) {
        applyBarColor(delayMillis, operation);
    }

    @Override
    public final SharedStateHolder getState() {
        // Always the same holder, created once in the constructor.
        return this.viewStateHolder;
    }

    // Rethrows checked throwables without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The settings store, whose language and server clock the calendar's months are built from (MultiCaseSuspendLambda, case 12). */
    public final AnalyticsLogger getConfigRepository() {
        return this.sessionStore;
    }

    public final CalendarDialogArgs getCalendarArgs() {
        return this.args;
    }
}
