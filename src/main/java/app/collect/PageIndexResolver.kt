/*
 * Resolves a selection handle's anchor by snapping the current offset to the start or end of its
 * word, clamped to the line given by the lazy value, which is read only when invoke runs.
 */
package app.collect

/**
 * Snaps [currentOffset] to the start or end of the word it lies in, limited to [currentLine].
 * A boundary equal to [otherOffset] is never chosen while the other one is available.
 */
class PageIndexResolver(
    private val selectable: SelectableText,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val layout: SelectionLayout,
    private val currentLine: Lazy<Int>,
) : Function0<SelectionAnchor> {
    override fun invoke(): SelectionAnchor {
        val line = currentLine.value
        // layout must be a SingleSelectionLayout; any other type makes this cast throw
        // ClassCastException.
        val singleLayout = layout as SingleSelectionLayout
        val isStart = singleLayout.isStart
        val crossed = singleLayout.crossState.code() == 1
        val textLayout = selectable.textLayoutResult
        val offset = currentOffset
        val wordBoundary = textLayout.getWordBoundary(offset)

        var start = wordBoundary.start
        // Boundaries on another line are clamped to the current line's start or end, using the
        // last line when the index is past it.
        if (textLayout.getLineForOffset(start) != line) {
            val lineCount = textLayout.lineCount
            start = if (line >= lineCount) {
                textLayout.getLineStart(lineCount - 1)
            } else {
                textLayout.getLineStart(line)
            }
        }

        var end = wordBoundary.end
        if (textLayout.getLineForOffset(end) != line) {
            val lineCount = textLayout.lineCount
            end = if (line >= lineCount) {
                textLayout.getLineEnd(lineCount - 1, false)
            } else {
                textLayout.getLineEnd(line, false)
            }
        }

        return if (start == otherOffset) {
            selectable.anchorAt(end)
        } else if (end == otherOffset) {
            selectable.anchorAt(start)
        } else {
            // Example: word 4..9, offset 6: with isStart xor crossed true, 6 > 9 fails and the
            // anchor is 4; when false, 6 >= 4 holds and the anchor is 9.
            val pickEnd = if (isStart xor crossed) offset > end else offset >= start
            selectable.anchorAt(if (pickEnd) end else start)
        }
    }
}
