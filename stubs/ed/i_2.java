// Stand-in for Dagger's Provider (dagger.internal.Provider): get() hands out an instance.
package ed;

public interface i_2 extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
