// Stand-in for kotlinx.coroutines' ProducerScope under the minifier's name T3.s1_2: a coroutine scope with the channel it sends to (ae.z_2).
package T3;

public interface s1_2<E> extends kotlinx.coroutines.channels.ProducerScope<E>, ae.z_2<E> {
}
