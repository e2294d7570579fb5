/*
 * Works as one two-argument function object whose mode picks its job: mode 0 draws a content item
 * through a Composer, modes 1 and 2 find the next delimiter in a text, and any other mode adds a
 * coroutine context element to a context. The values field must hold what the mode casts it to: a
 * CharArray, a List<String> or the content item. The ignoreCase field steers matching, or is
 * passed on to the content. invoke casts its arguments and routes them to search or to the other
 * calls.
 */
package app.ui4

import androidx.compose.runtime.Composer
import content.ContentViews
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class DelimiterSearch(
    @JvmField val values: Any?,
    @JvmField val ignoreCase: Boolean,
    @JvmField val mode: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Returns the position of the first delimiter at or after startIndex, paired with the matched
     * length, or null when nothing matches. Mode 1 matches single chars, so its length is always
     * 1; every other mode treats values as strings.
     */
    fun search(startIndex: Int, sequence: CharSequence): Pair<Int, Int>? {
        var i = startIndex
        val result = when (mode) {
            1 -> {
                // delimiter chars
                val chars = values as CharArray
                // indexOfAny gives the first position holding any of the chars, honoring
                // ignoreCase.
                val index = sequence.indexOfAny(chars, i, ignoreCase)
                if (index < 0) null else index to 1
            }

            else -> {
                // delimiter strings
                val delimiters = values as List<String>
                val found: Pair<Int, String>?
                // single delimiter without ignoreCase
                if (!ignoreCase && delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = sequence.indexOf(delimiter, i, false)
                    found = if (index < 0) null else index to delimiter
                } else {
                    // Multi-delimiter logic
                    if (i < 0) i = 0
                    // The range includes sequence.length, so an empty delimiter can still match at
                    // the end. A start beyond the length makes the range empty, and the result is
                    // null.
                    val indices: IntRange = i..sequence.length
                    val first = indices.first
                    val last = indices.last
                    val step = indices.step
                    var foundIndex = first
                    var foundDelim: String? = null
                    if (sequence is String) {
                        val forward = step > 0 && foundIndex <= last || step < 0 && last <= foundIndex
                        if (forward) {
                            loopString@ while (true) {
                                // first delimiter matching at this index
                                var match: String? = null
                                // List order breaks ties. With delimiters ["a", "ab"] and text
                                // "xab" from 0, index 0 fails both, and index 1 matches "a" first.
                                // The result is (1, 1), even though "ab" also fits there.
                                for (delimiter in delimiters) {
                                    if (delimiter.regionMatches(0, sequence, foundIndex, delimiter.length, ignoreCase)) {
                                        match = delimiter
                                        break
                                    }
                                }

                                if (match != null) {
                                    foundDelim = match
                                    break@loopString
                                }

                                // The check comes before the step, so foundIndex never moves past
                                // the last position it tested.
                                if (foundIndex == last) {
                                    break@loopString
                                }
                                foundIndex += step
                            }
                        }
                    } else {
                        // Same scan as the String branch, run for other CharSequence types.
                        val forward = step > 0 && foundIndex <= last || step < 0 && last <= foundIndex
                        if (forward) {
                            loopChar@ while (true) {
                                var match: String? = null
                                for (delimiter in delimiters) {
                                    if (delimiter.regionMatches(
                                            0,
                                            sequence,
                                            foundIndex,
                                            delimiter.length,
                                            ignoreCase
                                        )
                                    ) {
                                        match = delimiter
                                        break
                                    }
                                }

                                if (match != null) {
                                    foundDelim = match
                                    break@loopChar
                                }

                                if (foundIndex == last) {
                                    break@loopChar
                                }
                                foundIndex += step
                            }
                        }
                    }

                    found = if (foundDelim != null) foundIndex to foundDelim else null
                }
                // index of the match and the length of the matched delimiter
                found?.let { it.first to it.second.length }
            }
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val composer = p1 as Composer
                // skip when nothing changed, otherwise emit the content
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ContentViews.Content(values as ContentItem, ignoreCase, composer, 8)
                }
                Unit
            }

            // Arguments arrive as (text, start index), the reverse of search's parameter order.
            // Mode 2 reaches the string branch, since search treats only mode 1 as chars.
            1, 2 -> search((p2 as Number).toInt(), p1 as CharSequence)

            else -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        }
    }
}
