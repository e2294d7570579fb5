package app.enums;

import java.util.List;

import app.markers.RandomAccessMarker;

/**
 * A read-only {@link List} view over enum entries.
 */
public interface EnumEntries extends List, RandomAccessMarker {
}
