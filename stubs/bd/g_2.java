// Stand-in for Hilt's ApplicationComponentManager: builds the component through its supplier once
// and hands out that one instance (c0() is generatedComponent()).
package bd;

public final class g_2 implements dd.b_2 {
    private final ComponentSupplier supplier;
    private volatile Object component;
    private final Object lock = new Object();

    public g_2(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object c0() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
