package app.entries

/** An entry of a list that can be chosen (written from its caller, app.flow6.MappingLambda): its value. */
class Entry(val value: Any?)
