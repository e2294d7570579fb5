// Stand-in for Dagger's Provider (dagger.internal.Provider): hands out an instance on get().
package provision;

public interface InstanceProvider<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
