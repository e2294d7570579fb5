// Stand-in for the fragment's creation-extras producer of `by viewModels()` under its minified name; the stand-in's view-model provider takes no extras, so it gives the fragment's arguments.
package androidx.fragment.app

class x0_2(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = fragment.arguments
}
