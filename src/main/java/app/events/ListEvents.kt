package app.events

import app.entries.Entry
import app.filter.Filter
import app.selection.Selection
import app.sorting.SortOption

// A list screen's events, each holding what was chosen (written from their caller, app.flow6.MappingLambda).

/** The selection changed to [selection]. */
class SelectionEvent(val selection: Selection)

/** The filter [filter] was chosen. */
class FilterEvent(val filter: Filter)

/** The sort option [option] was chosen. */
class SortOptionEvent(val option: SortOption)

/** [entry]'s main action was pressed. */
class EntryPrimaryEvent(val entry: Entry)

/** [entry]'s second action was pressed. */
class EntrySecondaryEvent(val entry: Entry)
