package app.sorting

/** A list's sort option (written from its caller, app.flow6.MappingLambda): its value. */
class SortOption(val value: Any?)
