// Stand-in for the coroutines' dispatcher holder under its obfuscated name: b is the IO dispatcher.
package Yd;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class N_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private N_2() {}
}
