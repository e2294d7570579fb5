/*
 * Looper-bound handler for pending-result messages. what 2 carries a BasePendingResult that is
 * given Status.h through e, and any unknown what is reported with Log.wtf. The sender picks the
 * message code and payload; a payload of the wrong class fails with ClassCastException.
 */
package api.internal;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import apicore.Response;

import checks.Exceptions;

import handlers.MessageHandler;

import results.ResultLogger;

import text.NumberStrings;

public final class ResultHandler extends MessageHandler {
    @Override
    public final void handleMessage(Message msg) {

        switch (msg.what) {
            case 1 : {
                Pair result = (Pair) msg.obj;
                Exceptions.checkNotNull(result.first);
                Response response = (Response) result.second;
                try {
                    throw new NullPointerException();
                } catch (RuntimeException ex) {
                    ResultLogger logger = BasePendingResult.l;
                    throw ex;
                }
            }
            case 2 : {
                BasePendingResult pendingResult = (BasePendingResult) msg.obj;
                Status status = Status.h;
                pendingResult.e(status);
                return;
            }
            default : {
                int i = msg.what;
                // A new Exception is attached only so the log carries a stack trace pointing at
                // this handler.
                Log.wtf("BasePendingResult", NumberStrings.append("Don't know how to handle message: ", i), new Exception());
            }
        }
    }


    public ResultHandler(Looper looper, int level) {
        // Binds the handler to the given looper; level is passed through to MessageHandler
        // unchanged.
        super(looper, level);
    }
}
