/*
 * Declares a downloader contract addressed by integer ids and names, where the fetch methods
 * return a Result and the rest return nothing.
 */
package app.media;

import tasks.Result;

import java.util.HashMap;
import java.util.List;

public interface Downloader {
    void cancel();

    Result fetchPackStates(HashMap states);

    void sendPackStates(int id, String name);

    Result objectFetch(int id, int index, String name, String path);

    void release(int id);

    void receiveFile(int id, int index, String name, String path);

    void submit(List names);
}
