package app.support2;

/**
 * Iterates over the elements of an {@link ExtractionRunner} by index.
 */
public final class ListIteratorImpl extends IndexedIterator {

  public final ExtractionRunner list;

  /**
   * The size is read once here, so the iterator works over the list length as it was at
   * construction.
   */
  public ListIteratorImpl(ExtractionRunner list, int index) {
    super(list.size(), index);
    this.list = list;
  }

  @Override public final Object elementAt(int index) {
    return list.get(index);
  }
}
