/*
 * Receives notice that a connection was established or suspended.
 */
package api.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {

    void onConnectionSuspended(int cause);

    void onConnected(Bundle connectionHint);
}
