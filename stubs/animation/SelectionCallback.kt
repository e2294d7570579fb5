// Stand-in for a shrinker-merged selection callback under the name animation.SelectionCallback: hands the chosen item to [callback].
package animation

class SelectionCallback(val callback: (Any?) -> Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = callback(item)
}
