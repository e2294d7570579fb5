// The Compose version's colour scheme (app.ui.theme.ColorScheme) under the minifier's name Yg.a_2.
package Yg

typealias a_2 = app.ui.theme.ColorScheme
