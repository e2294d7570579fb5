// Stand-in for Compose foundation's text selection Handle: which handle of a text field or selection.
package app.webview2

enum class Handle { Cursor, SelectionStart, SelectionEnd }
