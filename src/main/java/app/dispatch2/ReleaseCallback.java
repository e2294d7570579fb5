/*
 * Adapts a ReleaseSession to the Releaser interface. All reads and writes of the session happen
 * under its lock, so a completer stored by requestRelease and the state checked by notifyIfClosed
 * are seen consistently across threads.
 */
package app.dispatch2;

import checks.Preconditions;
import futures.ResultHandler;
import futures.Releaser;

public final class ReleaseCallback implements Releaser {
    public final ReleaseSession session;

    public ReleaseCallback(ReleaseSession session) {
        this.session = session;
    }

    public final void notifyIfClosed() {
        ReleaseSession session = this.session;
        synchronized (session.lock) {
            // Only state 5 finishes the session, using its stored reason; any other state leaves
            // it untouched.
            if (session.state == 5) {
                session.finish(session.reason);
                return;
            }
        }
    }

    @Override
    public final String requestRelease(ResultHandler completer) {
        ReleaseSession session = this.session;
        synchronized (session.lock) {
            // A second request on one session fails here, so each session holds one completer.
            Preconditions.checkState("Release completer expected to be null", session.releaseCompleter == null);
            session.releaseCompleter = completer;
            return "Release[session=" + session + "]";
        }
    }
}
