/*
 * Holds what a typing timeout needs: the event sink, a Handler, a TypingTimer, a typing flag and a
 * DeferredTask built from these.
 */
package app.chat;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import tasks.DeferredTask;

public final class TypingController {
    /**
     * Three seconds, converted to 3000 milliseconds.
     */
    public static final long TYPING_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(3);
    public final Handler handler;
    public final EventSink listener;
    public final TypingTimer timer;
    public final DeferredTask hideTask;
    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean typing = false;

    public TypingController(EventSink eventSink, Handler handler, TypingTimer typingTimer) {
        this.listener = eventSink;
        this.handler = handler;
        this.timer = typingTimer;
        // Each controller builds one task and passes it the controller itself, the sink and the
        // timer.
        this.hideTask = new DeferredTask(this, eventSink, typingTimer, 11);
    }
}
