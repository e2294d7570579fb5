package app.filter

/** A list filter (written from its caller, app.flow6.MappingLambda): its value. */
class Filter(val value: Any?)
