// Stand-in for an outside composable's state under the minifier's name ui.Q_2 (only passed on).
package ui

open class Q_2
