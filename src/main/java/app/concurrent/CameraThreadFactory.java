/*
 * Supplies threads in one of two ways chosen by kind: kind 0 builds a named maximum-priority
 * thread itself, and any other kind wraps the runnable in p_2 and asks the delegate ThreadFactory
 * for the thread.
 */
package app.concurrent;

import d6.p_2;

import java.util.concurrent.ThreadFactory;

public final class CameraThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object delegate;

    public CameraThreadFactory(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                {
                    Thread thread = new Thread(runnable);
                    // Priority 10 equals Thread.MAX_PRIORITY; the delegate is not used in this
                    // branch.
                    thread.setPriority(10);
                    thread.setName("CameraX-camerax_high_priority");
                    return thread;
                }
            default:
                {
                    p_2 wrapped = new p_2(runnable, 3);
                    return ((ThreadFactory) delegate).newThread(wrapped);
                }
        }
    }
}
