// Stand-in for the Compose version's form field state under the minifier's name Og.v_2: the project's app.ui.TextField.
package Og

typealias v_2 = app.ui.TextField
