package app.markers;

/** Marks a list that reads any index at once (EnumEntries): java.util.RandomAccess. */
public interface RandomAccessMarker extends java.util.RandomAccess {
}
