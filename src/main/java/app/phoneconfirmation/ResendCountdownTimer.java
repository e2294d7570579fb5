/*
 * Android countdown that ticks once a second and publishes the whole seconds left to the view
 * model's smsCodeState, ending at 0.
 */
package app.phoneconfirmation;

import android.os.CountDownTimer;

public final class ResendCountdownTimer extends CountDownTimer {
    public final PhoneConfirmationViewModel viewModel;

    public ResendCountdownTimer(long j, PhoneConfirmationViewModel phoneConfirmationViewModel) {
        super(j, 1000);
        this.viewModel = phoneConfirmationViewModel;
    }

    public final void onFinish() {
        this.viewModel.smsCodeState.setValue(Integer.valueOf(0));
    }

    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 14500 ms left shows 14.
        this.viewModel.smsCodeState.setValue(Integer.valueOf((int) (millisUntilFinished / 1000L)));
    }
}
