// Stand-in for the Facebook SDK's share dialog (a share service): shows nothing and shares nothing; it keeps the last content it was asked to show.
package com.facebook.share.widget

import android.app.Activity
import com.facebook.share.model.ShareLinkContent

class ShareDialog(val activity: Activity?) {
    enum class Mode { AUTOMATIC, NATIVE, WEB, FEED }

    /**
     * Only records the content. The SDK's dialog opens a share screen.
     */
    fun show(content: ShareLinkContent, mode: Mode) {
        lastShown = content
    }

    companion object {
        /** The content last asked to be shown, for a run to read. */
        @JvmStatic
        var lastShown: ShareLinkContent? = null
    }
}
