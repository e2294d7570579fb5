// Stand-in for the Facebook SDK's link share content (a share service): the link and hashtag as set.
package com.facebook.share.model

import android.net.Uri

class ShareLinkContent private constructor(val contentUrl: Uri?, val shareHashtag: ShareHashtag?) {
    class Builder {
        private var contentUrl: Uri? = null
        private var shareHashtag: ShareHashtag? = null

        fun setContentUrl(contentUrl: Uri?): Builder = apply { this.contentUrl = contentUrl }

        fun setShareHashtag(shareHashtag: ShareHashtag?): Builder = apply { this.shareHashtag = shareHashtag }

        fun build(): ShareLinkContent = ShareLinkContent(contentUrl, shareHashtag)
    }
}
