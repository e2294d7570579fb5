package coroutines;

public final class GlobalContextKey implements CoroutineKey {
    /**
     * Single shared instance; the class declares no members of its own.
     */
    public static final GlobalContextKey instance = new GlobalContextKey();
}
