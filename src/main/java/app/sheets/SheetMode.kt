/*
 * Has NONE as its only value, which SheetController starts with.
 */
package app.sheets

/** How a sheet of [SheetController] shows; NONE: it is hidden. Written from its caller (app.cache.CodeInputDispatcher). */
enum class SheetMode {
    NONE,
}
