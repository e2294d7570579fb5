/*
 * Row model for one waypoint text field, pairing a string id with the field's TextFieldValue;
 * equality and hashing use both. The one-argument constructor gives each new row a random UUID, so
 * two rows built from the same text are not equal.
 */
package app.taxi.destination;

import app.support2.RideScreenUtils;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.UUID;

public final class PlaceListItem {
    public final String id;
    public final TextFieldValue textFieldValue;

    public PlaceListItem(String str, TextFieldValue textFieldValue) {
        this.id = str;
        this.textFieldValue = textFieldValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceListItem)) {
            return false;
        }
        PlaceListItem placeListItem = (PlaceListItem) obj;
        return RideScreenUtils.equalsNullSafe(this.id, placeListItem.id) && RideScreenUtils.equalsNullSafe(this.textFieldValue, placeListItem.textFieldValue);
    }

    public final int hashCode() {
        // The id hash is multiplied by 31 and the text hash is added. For example, an id hash of 5
        // and a text hash of 7 give 5 * 31 + 7 = 162.
        return this.textFieldValue.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "PlaceListItem(id=" + this.id + ", textFieldValue=" + this.textFieldValue + ")";
    }

    public PlaceListItem(TextFieldValue textFieldValue) {
        this(UUID.randomUUID().toString(), textFieldValue);
    }
}
