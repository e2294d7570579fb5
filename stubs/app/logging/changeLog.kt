// Stand-in for Timber's tag(…) (obfuscated name): sets the tag of the next line that DebugLogger writes.
package app.logging

object changeLog {
    fun d(tag: String) {
        DebugLogger.setNextTag(tag)
    }
}
