// Stand-in for Material's SnackbarHostState under the minifier's name app.flow7.b3_2 (handed on; its members are not called here).
package app.flow7

open class b3_2
