// Stand-in for Compose's Placeable.PlacementScope: where children are placed.
package measure

/**
 * Empty, whereas Compose's PlacementScope has place and placeRelative for children.
 */
open class Placer
