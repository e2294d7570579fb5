/*
 * A countdown that updates a text holder once per second with a remaining-time message chosen by
 * ride state. Reservation states get a reservation title and verification-in-progress states get
 * verification status text. For any other state, every tick and the finish leave the text
 * unchanged.
 */
package app.ride;

import app.settings.StringResources;

import app.support2.ComposeScreenUtilsKt;

import android.os.CountDownTimer;

public final class ReservationCountdown extends CountDownTimer {
    public final RideState state;

    public final StringResources resources;

    public final H0.h0_2 timeText;

    /**
     * The last argument is the total length in milliseconds. The tick interval is fixed at 1000
     * ms, and the state is fixed for the timer's whole life.
     */
    public ReservationCountdown(RideState state, StringResources resources, H0.h0_2 timeText, long j) {
        super(j, 1000L);
        this.state = state;
        this.resources = resources;
        this.timeText = timeText;
    }

    @Override
    public final void onFinish() {
        RideState rideState = this.state;
        boolean z = rideState instanceof ReservationState;
        StringResources stringResources = this.resources;
        H0.h0_2 mutableState = this.timeText;
        if (z) {
            // On finish, the formatter is called with 0 seconds, so the final text shows zero even
            // if the last tick showed more.
            mutableState.setValue(ComposeScreenUtilsKt.formatReservationTitle(stringResources, 0));
        } else if (rideState instanceof VerificationInProgressState) {
            mutableState.setValue(ComposeScreenUtilsKt.verificationStatusText(stringResources, 0));
        }
    }

    @Override
    public final void onTick(long j) {
        RideState rideState = this.state;
        boolean z = rideState instanceof ReservationState;
        StringResources stringResources = this.resources;
        H0.h0_2 mutableState = this.timeText;
        if (z) {
            // Integer division truncates the milliseconds to whole seconds. For example, 59,500 ms
            // left shows 59 and 999 ms shows 0.
            mutableState.setValue(ComposeScreenUtilsKt.formatReservationTitle(stringResources, (int) (j / 1000)));
        } else if (rideState instanceof VerificationInProgressState) {
            mutableState.setValue(ComposeScreenUtilsKt.verificationStatusText(stringResources, (int) (j / 1000)));
        }
    }
}
