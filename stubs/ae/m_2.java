// Stand-in for a minified event sink (ae.m_2) that a signal is offered to: l(value) offers it without suspending.
package ae;

public interface m_2 {
    void l(Object value);
}
