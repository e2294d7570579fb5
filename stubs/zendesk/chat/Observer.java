// Stand-in for Zendesk's Observer: is handed each new value.
package zendesk.chat;

public interface Observer<T> {
    void update(T value);
}
