// Stand-in for Compose Material 3's SheetValue under the name sheet.SheetPosition.
package sheet

enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }
