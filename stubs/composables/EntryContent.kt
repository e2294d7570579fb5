// Stand-in for a shrinker-merged entry content lambda under the name composables.EntryContent (a screen host's content for a route entry): the first commit lacks its screens, it shows nothing.
package composables

class EntryContent(val kind: Int, val host: screens.ScreenHost, val entry: routes.RouteEntry) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
