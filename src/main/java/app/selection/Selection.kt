package app.selection

/** A list's selection (written from its caller, app.flow6.MappingLambda): the values chosen. */
class Selection(val values: List<Any?>)
