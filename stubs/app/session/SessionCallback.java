// Stand-in for a camera session's request filter (minifier's name): whether it takes a request.
package app.session;

import app.imaging.CaptureRequest2;

public interface SessionCallback {
    boolean accepts(CaptureRequest2 request);
}
