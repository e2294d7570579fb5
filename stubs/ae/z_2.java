// Stand-in for kotlinx.coroutines' SendChannel under the minifier's name ae.z_2 (send is the real one's).
package ae;

public interface z_2<E> extends kotlinx.coroutines.channels.SendChannel<E> {
}
