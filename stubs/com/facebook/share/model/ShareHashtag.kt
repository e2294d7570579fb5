// Stand-in for the Facebook SDK's share hashtag (a share service): the hashtag as set.
package com.facebook.share.model

class ShareHashtag private constructor(val hashtag: String?) {
    class Builder {
        private var hashtag: String? = null

        fun setHashtag(hashtag: String?): Builder = apply { this.hashtag = hashtag }

        fun build(): ShareHashtag = ShareHashtag(hashtag)
    }
}
