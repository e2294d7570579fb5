/*
 * Turns a tutorial step into page arguments and moves those arguments to and from a Bundle under
 * four fixed keys.
 */
package bv

import android.os.Bundle
import tormevan.app.data.tutorial.Tutorial

/** A tutorial page's arguments: its picture's or video's address, title and subtitle, and whether it is a video. */
data class TutorialPageArgs(val videoUrl: String, val title: String, val subtitle: String, val hasVideo: Boolean) {
    /**
     * These keys must match the ones from() reads, or a page would get empty strings and false.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("videoUrl", videoUrl)
        putString("title", title)
        putString("subtitle", subtitle)
        putBoolean("hasVideo", hasVideo)
    }

    companion object {
        /**
         * Missing string keys read as "" and a missing hasVideo reads as false.
         */
        fun from(bundle: Bundle): TutorialPageArgs = TutorialPageArgs(
            bundle.getString("videoUrl") ?: "", bundle.getString("title") ?: "", bundle.getString("subtitle") ?: "", bundle.getBoolean("hasVideo"),
        )

        /** A step's page: a video when its address names one (.mp4, .webm, .3gp). */
        fun of(tutorial: Tutorial): TutorialPageArgs {
            // A null url, title or subtitle becomes an empty string.
            val url = tutorial.url.orEmpty()
            // The query is cut off first and the extension is compared in lowercase, so
            // "a/Clip.MP4?x=1" counts as a video, while a name with no dot gives "" and counts as
            // a picture.
            val video = url.substringBefore('?').substringAfterLast('.', "").lowercase() in setOf("mp4", "webm", "3gp")
            return TutorialPageArgs(url, tutorial.title.orEmpty(), tutorial.subtitle.orEmpty(), video)
        }
    }
}
