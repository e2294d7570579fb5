// Stand-in for Material's bottom sheet value under the name sheets.SheetPosition.
package sheets

enum class SheetPosition { Hidden, Expanded, HalfExpanded }
