/*
 * Holds an immutable list entry made of an id, display text and a click callback. The text is
 * exposed through the ListItem interface. Equality, hashing and the string form all cover the
 * three fields.
 */
package app.compose;

public final class ClickableListItem implements ListItem {
    public final String id;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;

    public ClickableListItem(String id, String text, kotlin.jvm.functions.Function0 onClick) {
        this.id = id;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableListItem)) {
            return false;
        }
        ClickableListItem clickableListItem = (ClickableListItem) obj;
        return R6.E0_2.s(this.id, clickableListItem.id) && R6.E0_2.s(this.text, clickableListItem.text) && R6.E0_2.s(this.onClick, clickableListItem.onClick);
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // Seeds with id's hash times 31, folds in text through HashUtils.combine, then adds
        // onClick's hash. A null id or onClick throws NullPointerException here.
        return this.onClick.hashCode() + app.payment.ui2.HashUtils.combine(this.text, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ClickableListItem(id=" + this.id + ", text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
