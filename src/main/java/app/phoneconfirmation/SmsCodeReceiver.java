/*
 * Broadcast receiver for SMS-retrieved broadcasts. It pulls the message text from the extras and
 * takes up to six characters after the first ": " as the code. It then emits the code into a
 * shared flow that other code reads through codeFlow.
 */
package app.phoneconfirmation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.support2.RideScreenUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.text.StringsKt;
import logging.DebugLogger;
import logging.LoggerFactory;

public final class SmsCodeReceiver extends BroadcastReceiver {
    /**
     * With a replay of one, no extra buffer and DROP_OLDEST, tryEmit never fails or suspends, and
     * a late collector still sees the latest code.
     */
    public final MutableSharedFlow codeChannel = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    /**
     * Read-only view of codeChannel for collectors; only this receiver emits into it.
     */
    public final SharedFlow codeFlow = FlowKt.asSharedFlow(codeChannel);

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action stop here.
        if (!RideScreenUtils.equalsNullSafe("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent.getAction())) {
            return;
        }
        BaseBundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // Only status 0 continues; a bundle without the status key also reads 0 through getInt's
        // default.
        if (extras.getInt("com.google.android.gms.auth.api.phone.EXTRA_STATUS") != 0) {
            return;
        }
        String message = extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        if (message == null) {
            return;
        }
        DebugLogger debugLogger = LoggerFactory.logger;
        String concat = "SMS message received: ".concat(message);
        Object[] objArr = new Object[0];
        debugLogger.getClass();
        DebugLogger.debug(objArr);
        // The code follows the first ": " in the message
        int separatorIndex = StringsKt.indexOf(message, ": ", 0, false);
        // With no separator the code is empty and nothing is emitted; a message ending in ": "
        // also gives an empty code.
        String substring = separatorIndex == -1 ? "" : message.substring(separatorIndex + 2, message.length());
        if (substring.length() > 0) {
            // Example: "Your code: 123456 thanks" gives "123456", while "Code: 12" gives "12",
            // since take allows shorter strings.
            String substring2 = StringsKt.take(substring, 6);
            String concat2 = "Phone number verification code: ".concat(substring2);
            DebugLogger.debug();
            // Each new code replaces the previously replayed one.
            codeChannel.tryEmit(substring2);
        }
    }
}
