package app.phoneconfirmation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import app.channels.BufferOverflow;
import app.flows.MutableEventFlow;
import app.flows.ReadOnlyEventFlow;
import app.flows.StateFlows;
import app.support2.RideScreenUtils;
import matcher.StringSlices;
import matcher.StringUtils;
import logging.DebugLogger;
import logging.LoggerFactory;

/**
 * Receives SMS Retriever broadcasts and publishes the extracted verification code.
 */
public final class SmsCodeReceiver extends BroadcastReceiver {
    /**
     * One-slot replay buffer that drops the oldest code, so a late collector still gets the latest
     * code and tryEmit never suspends or fails.
     */
    public final MutableEventFlow codeChannel = StateFlows.createSharedFlow(1, 0, BufferOverflow.DROP_OLDEST, 2);
    public final ReadOnlyEventFlow codeFlow = new ReadOnlyEventFlow(codeChannel);

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Ignores any broadcast other than the SMS retrieved action.
        if (!RideScreenUtils.equalsNullSafe("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent.getAction())) {
            return;
        }
        BaseBundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // A status other than 0 ends handling, so failed or timed-out retrievals emit nothing.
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
        int separatorIndex = StringUtils.indexOf(message, ": ", 0, false, 6);
        // Everything after the separator is the code. Without a separator the result is empty and
        // nothing is emitted.
        String substring = separatorIndex == -1 ? "" : message.substring(separatorIndex + 2, message.length());
        if (substring.length() > 0) {
            // Keeps at most 6 characters; for example "…: 123456 is your code" yields "123456".
            String substring2 = StringSlices.takeFirst(6, substring);
            String concat2 = "Phone number verification code: ".concat(substring2);
            DebugLogger.debug();
            codeChannel.tryEmit(substring2);
        }
    }
}
