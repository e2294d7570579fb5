/*
 * Builds the contact support screen's view binding from an already inflated root view by looking
 * up each required child by id. Any absent view fails fast with a NullPointerException that names
 * the id's resource. A single mutable id variable is set just before each lookup, so the local
 * missing() helper can report which id failed. The views found, plus a nested toolbar binding, are
 * then passed by position to ContactSupportFragmentBinding.
 */
package tormevan.app.features.contactsupport

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.p_2
import app.maxmotion.gourban.app.R
import databinding.ContactSupportFragmentBinding
import databinding.ToolbarBinding as ToolbarBinding2
import io.intercom.android.R as IntercomR
import zendesk.chat.R as ZendeskR

internal object ContactSupportBinder {
    fun bind(
        rootView: View
    ): ContactSupportFragmentBinding {
        // Starts at the first id looked up. Every later lookup reassigns it first, because
        // missing() reads it only at the moment it throws.
        var viewId2 = R.id.bottomContainer

        // Reports the view id that was looked up last
        fun missing(): Nothing = throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(viewId2)}"
        )

        p_2.r(R.id.bottomContainer, rootView) as LinearLayout? ?: missing()
        // Reassigning before the lookup makes the error name callUs rather than the previous id.
        // Each cast also expects the view to have that exact type, else the cast throws a
        // ClassCastException.
        viewId2 = R.id.callUs
        val viewId3 = p_2.r(R.id.callUs, rootView) as TextView? ?: missing()
        viewId2 = R.id.chatUs
        val viewId4 = p_2.r(R.id.chatUs, rootView) as TextView? ?: missing()
        viewId2 = R.id.emailUs
        val viewId5 = p_2.r(R.id.emailUs, rootView) as TextView? ?: missing()
        viewId2 = R.id.faq
        val viewId6 = p_2.r(R.id.faq, rootView) as TextView? ?: missing()
        viewId2 = R.id.howToRide
        val viewId7 = p_2.r(R.id.howToRide, rootView) as TextView? ?: missing()
        viewId2 = R.id.howToRideDivider
        val viewId8 = p_2.r(R.id.howToRideDivider, rootView) as ImageView? ?: missing()
        viewId2 = ZendeskR.id.image
        val viewId9 = p_2.r(ZendeskR.id.image, rootView) as ImageView? ?: missing()
        viewId2 = R.id.leafs
        val viewId10 = p_2.r(R.id.leafs, rootView) as ImageView? ?: missing()
        viewId2 = ZendeskR.id.line1
        val viewId11 = p_2.r(ZendeskR.id.line1, rootView) as ImageView? ?: missing()
        viewId2 = R.id.line2
        val viewId12 = p_2.r(R.id.line2, rootView) as ImageView? ?: missing()
        viewId2 = ZendeskR.id.line3
        val viewId13 = p_2.r(ZendeskR.id.line3, rootView) as ImageView? ?: missing()
        viewId2 = R.id.navigationBarGuideline
        val viewId14 = p_2.r(R.id.navigationBarGuideline, rootView) as Guideline? ?: missing()
        viewId2 = IntercomR.id.toolbar
        // The toolbar is taken as a plain View without a cast and handed to ToolbarBinding2.bind,
        // which builds the nested binding the fragment reads as binding.toolbar.
        val viewId15 = p_2.r(IntercomR.id.toolbar, rootView) ?: missing()
        val toolbar = ToolbarBinding2.bind(viewId15)

        // The arguments are positional, so their order must match the binding constructor's
        // parameters.
        return ContactSupportFragmentBinding(viewId3, viewId4, viewId5, viewId6, viewId7, viewId8,
            viewId9, viewId10, viewId11, viewId12, viewId13, viewId14, toolbar)
    }
}
