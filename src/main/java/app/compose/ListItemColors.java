/*
 * Holds eight packed color values for a list item: container and content colors, their disabled
 * variants, and pressed, focused, hovered and selected colors. Instances are immutable and compare
 * by value, so two sets holding the same eight values are equal and hash alike.
 */
package app.compose;

public final class ListItemColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long pressedColor;
    public final long focusedColor;
    public final long hoveredColor;
    public final long selectedColor;

    public ListItemColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, long pressedColor, long focusedColor, long hoveredColor, long selectedColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.pressedColor = pressedColor;
        this.focusedColor = focusedColor;
        this.hoveredColor = hoveredColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ListItemColors.class != obj.getClass()) {
            return false;
        }
        ListItemColors listItemColors = (ListItemColors) obj;
        // Compares each of the eight fields pairwise with Z0.r_2.d in declaration order; the first
        // mismatch returns false.
        if (!Z0.r_2.d(this.containerColor, listItemColors.containerColor) || !Z0.r_2.d(this.contentColor, listItemColors.contentColor) || !Z0.r_2.d(this.disabledContainerColor, listItemColors.disabledContainerColor) || !Z0.r_2.d(this.disabledContentColor, listItemColors.disabledContentColor) || !Z0.r_2.d(this.pressedColor, listItemColors.pressedColor) || !Z0.r_2.d(this.focusedColor, listItemColors.focusedColor) || !Z0.r_2.d(this.hoveredColor, listItemColors.hoveredColor) || !Z0.r_2.d(this.selectedColor, listItemColors.selectedColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unused = Z0.r_2.m;
        // Builds the hash from the inside out: containerColor's hash times 31 seeds the innermost
        // qb.u0_2.g call. Each outer call folds in the next field, from contentColor to
        // hoveredColor, with multiplier 31, and selectedColor's hash is added last.
        return Ad.r_2.a(this.selectedColor) + qb.u0_2.g(this.hoveredColor, qb.u0_2.g(this.focusedColor, qb.u0_2.g(this.pressedColor, qb.u0_2.g(this.disabledContentColor, qb.u0_2.g(this.disabledContainerColor, qb.u0_2.g(this.contentColor, Ad.r_2.a(this.containerColor) * 31, 31), 31), 31), 31), 31), 31);
    }
}
