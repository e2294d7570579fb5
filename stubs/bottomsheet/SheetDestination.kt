// Stand-in for a bottom sheet navigator's destination (bottomsheet.SheetDestination): the column content it shows for a back stack entry.
package bottomsheet

class SheetDestination(val content: (Any?, Any?, Any?, Any?) -> Any?, route: String? = null) : navigation.Destination(route)
