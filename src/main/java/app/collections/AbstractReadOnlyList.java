package app.collections;

/** A read-only list over a size and an index lookup (EnumValuesList): Kotlin's AbstractList. */
public abstract class AbstractReadOnlyList extends kotlin.collections.AbstractList {
}
