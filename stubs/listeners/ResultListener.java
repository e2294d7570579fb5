// Stand-in for Play services' ResultCallback under the name Java files import (listeners.ResultListener): hears a call's result.
package listeners;

public interface ResultListener {
    void onResult(Result result);
}
