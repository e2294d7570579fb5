/*
 * An immutable description of a marker's drawing, plus the forms Java code uses for its default
 * arguments and its copy. In the mask constructor each set bit keeps one default: 4 the anchor, 8
 * the id, 16 the highlight flag. A null anchor also falls back to (0.5, 1). For example,
 * MarkerStyle(40, 60, null, v, true, 8) gives anchor (0.5, 1), id null and highlighted true.
 */
package app.markers

/**
 * What the sharing map keeps in a marker's tag: its icon's size, where the icon is anchored, the
 * vehicle it stands for ([id]; none for a station) and whether it is drawn dimmed. Written from its
 * callers (the vehicle and station marker steps): the first commit lacks it.
 */
data class MarkerStyle(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val anchor: Pair<Float, Float> = Pair(0.5f, 1f),
    @JvmField val id: Any? = null,
    @JvmField val isHighlighted: Boolean = false,
) {
    /** The compiled default-argument form Java callers use: a set bit of [mask] keeps that argument's default. */
    constructor(width: Int, height: Int, anchor: Pair<Float, Float>?, id: Any?, isHighlighted: Boolean, mask: Int) : this(
        width,
        height,
        if (mask and 4 != 0 || anchor == null) Pair(0.5f, 1f) else anchor,
        if (mask and 8 != 0) null else id,
        if (mask and 16 != 0) false else isHighlighted,
    )

    /**
     * copy(s, 0, 0, true, 3) keeps s's width and height and sets only highlighting; anchor and id
     * always come from s.
     */
    companion object {
        /** A copy of [style] with [isHighlighted]; bits 1 and 2 of [mask] keep its width and height. */
        @JvmStatic
        fun copy(style: MarkerStyle, width: Int, height: Int, isHighlighted: Boolean, mask: Int): MarkerStyle =
            style.copy(
                width = if (mask and 1 != 0) style.width else width,
                height = if (mask and 2 != 0) style.height else height,
                isHighlighted = isHighlighted,
            )
    }
}
