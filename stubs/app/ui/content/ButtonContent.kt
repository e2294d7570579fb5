// Stand-in for Navigation's NavBackStackEntry under the name a compiled-form dialog's content takes it by (app.ui.content.ButtonContent).
package app.ui.content

typealias ButtonContent = androidx.navigation.NavBackStackEntry
