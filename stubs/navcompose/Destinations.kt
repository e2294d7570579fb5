// Stand-in for Navigation Compose's destinations under the names navcompose.*: a composable screen's and a dialog's, each with the
// content that it shows for a back stack entry (in compiled form: the entry, the composer and the changed bits).
package navcompose

class ComposableDestination(val content: (Any?, Any?, Any?, Any?) -> Any?, route: String? = null) : navigation.Destination(route)

class DialogDestination(val content: (Any?, Any?, Any?) -> Any?, route: String? = null) : navigation.Destination(route)
