// Stand-in for AndroidX FragmentContainerView: a FrameLayout that, inflated with android:name, adds that fragment into itself.
package androidx.fragment.app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class FragmentContainerView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    internal constructor(context: Context, attrs: AttributeSet, fm: FragmentManager) : super(context, attrs) {
        val className = attrs.getAttributeValue(ANDROID_NS, "name") ?: attrs.getAttributeValue(null, "class")
        val tag = attrs.getAttributeValue(ANDROID_NS, "tag")
        // A container without an id still gets its fragment here, where AndroidX throws.
        if (className != null && (id == NO_ID || fm.findFragmentById(id) == null) && (tag == null || fm.findFragmentByTag(tag) == null)) {
            val fragment = Class.forName(className, true, context.classLoader).getDeclaredConstructor().newInstance() as Fragment
            fragment.onInflate(context, attrs, null)
            fm.beginTransaction().add(this, fragment, tag).commitNowAllowingStateLoss()
        }
    }

    /**
     * inflate also turns a <fragment> tag into a FragmentContainerView; AndroidX puts the
     * fragment's own view there instead.
     */
    internal companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

        /** The view for a FragmentContainerView or <fragment> tag, built with [fm]; null for other tags. */
        fun inflate(name: String, context: Context, attrs: AttributeSet, fm: FragmentManager): FragmentContainerView? =
            if (name == FragmentContainerView::class.java.name || name == "fragment") FragmentContainerView(context, attrs, fm) else null
    }
}
