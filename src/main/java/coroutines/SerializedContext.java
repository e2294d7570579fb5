/*
 * Serializable form of a context as an array of its parts; readResolve rebuilds a single context
 * by adding each part in order to the empty context. Example: parts [A, B] become
 * Empty.plus(A).plus(B), and an empty array yields EmptyCoroutineContext.instance.
 */
package coroutines;

import java.io.Serializable;

public final class SerializedContext implements Serializable {
    private static final long serialVersionUID = 0;
    public final CoroutineContext[] elements;

    public SerializedContext(CoroutineContext[] coroutineContextArr) {
        this.elements = coroutineContextArr;
    }

    private final Object readResolve() {
        CoroutineContext coroutineContext = EmptyCoroutineContext.instance;
        for (CoroutineContext coroutineContext2 : this.elements) {
            coroutineContext = coroutineContext.plus(coroutineContext2);
        }
        return coroutineContext;
    }
}
