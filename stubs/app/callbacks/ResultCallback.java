// Stand-in for a future's failure callback (minifier's name).
package app.callbacks;

public interface ResultCallback {
    void onFailure(Exception exception);
}
