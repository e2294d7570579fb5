// Stand-in for Dagger's DoubleCheck: c(provider) wraps a provider so its object is built once and
// then reused.
package ed;

public final class c_2 implements i_2 {
    private static final Object UNINITIALIZED = new Object();

    private i_2 provider;
    private volatile Object instance = UNINITIALIZED;

    private c_2(i_2 provider) {
        this.provider = provider;
    }

    public static i_2 c(i_2 provider) {
        return provider instanceof c_2 ? provider : new c_2(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // No recursion check here: Dagger's DoubleCheck throws when a nested get
                    // already stored a different instance.
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
