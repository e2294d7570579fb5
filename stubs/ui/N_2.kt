// Stand-in for an outside composable's value under the minifier's name ui.N_2 that compiled-form content hands on (its members are not called here).
package ui

open class N_2
