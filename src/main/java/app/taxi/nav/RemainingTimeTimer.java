/*
 * Timer that counts up rather than down. It runs with a Long.MAX_VALUE duration and a 1000 ms
 * interval, and each tick writes the elapsed seconds plus baseSeconds into the MutableState; for
 * example, a base of 30 after 5 s shows 35 seconds.
 */
package app.taxi.nav;

import android.os.CountDownTimer;

import shared.TimeFormatKt;
import androidx.compose.runtime.MutableState;

public final class RemainingTimeTimer extends CountDownTimer {
    public final int baseSeconds;
    public final MutableState liveText;

    public RemainingTimeTimer(MutableState mutableState, int i) {
        super(Long.MAX_VALUE, 1000L);
        this.baseSeconds = i;
        this.liveText = mutableState;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long j) {
        // Seconds elapsed since the timer started, offset by the base value
        this.liveText.setValue(TimeFormatKt.formatSeconds((int) ((Long.MAX_VALUE - j) / 1000 + this.baseSeconds)));
    }
}
