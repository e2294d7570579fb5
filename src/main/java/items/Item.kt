/*
 * Declares memberless marker interfaces that list items implement in order to be ordered.
 */
package items

/*
 * The kinds of list items that itemOrderComparator orders (written from that caller,
 * tormevan/rider/settings/LanguageStateCollector.kt): zone and sticky items go after the others.
 */
interface Item
interface ZoneItem : Item
interface StickyItem : Item
