// Stand-in for AndroidX NavInflater: reads a nav graph XML resource (<navigation>, <fragment>, <dialog>, <action>) into a NavGraph.
package androidx.navigation

import android.content.Context
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser

class NavInflater(private val context: Context) {
    fun inflate(graphResId: Int): NavGraph {
        val parser = context.resources.getXml(graphResId)
        try {
            while (parser.next() != XmlPullParser.START_TAG) check(parser.eventType != XmlPullParser.END_DOCUMENT) { "No start tag found" }
            val root = inflateNode(parser)
            require(root is NavGraph) { "Root element <${parser.name}> did not inflate into a NavGraph" }
            return root
        } finally {
            parser.close()
        }
    }

    private fun inflateNode(parser: XmlResourceParser): NavDestination {
        val tag = parser.name
        val node = if (tag == "navigation") NavGraph() else NavDestination(tag)
        node.id = parser.getAttributeResourceValue(ANDROID_NS, "id", 0)
        node.label = parser.getAttributeValue(ANDROID_NS, "label")
        node.className = parser.getAttributeValue(ANDROID_NS, "name")
        if (node is NavGraph) node.startDestinationId = appRef(parser, "startDestination")
        val depth = parser.depth
        while (true) {
            val event = parser.next()
            if (event == XmlPullParser.END_DOCUMENT || (event == XmlPullParser.END_TAG && parser.depth <= depth)) break
            if (event != XmlPullParser.START_TAG || parser.depth != depth + 1) continue
            // This stub skips every other child tag, such as <argument>, <deepLink>, <include> or
            // <activity>, while AndroidX inflates them.
            when (parser.name) {
                "action" -> node.putAction(parser.getAttributeResourceValue(ANDROID_NS, "id", 0), inflateAction(parser))
                "navigation", "fragment", "dialog" -> (node as? NavGraph)?.addDestination(inflateNode(parser))
            }
        }
        return node
    }

    private fun inflateAction(parser: XmlResourceParser): NavAction {
        // This stub reads only destination, popUpTo and popUpToInclusive; AndroidX also reads
        // app:launchSingleTop, restoreState, the animations and <argument> defaults.
        val popUpTo = appRef(parser, "popUpTo")
        val options = if (popUpTo != 0) NavOptions(popUpTo, appBoolean(parser, "popUpToInclusive")) else null
        return NavAction(appRef(parser, "destination"), options)
    }

    internal companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        const val APP_NS = "http://schemas.android.com/apk/res-auto"

        /** The reference in app attribute [name] (app:…, namespace res-auto), or 0. */
        fun appRef(attrs: android.util.AttributeSet, name: String): Int = attrs.getAttributeResourceValue(APP_NS, name, 0)

        fun appBoolean(attrs: android.util.AttributeSet, name: String): Boolean = attrs.getAttributeBooleanValue(APP_NS, name, false)
    }
}
