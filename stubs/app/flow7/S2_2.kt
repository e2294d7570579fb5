// Stand-in for Material's SnackbarData under the minifier's name app.flow7.S2_2 (handed on; its members are not called here).
package app.flow7

open class S2_2
