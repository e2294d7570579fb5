package app.util.keys;

/** A key that an ItemOrdering compares. */
public interface OrderKey {
}
