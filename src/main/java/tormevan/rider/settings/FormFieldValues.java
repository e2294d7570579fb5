/*
 * Value object for a form's field values, its mandate flag and the requested reuse option, with
 * equality, hashing and text built from all three.
 */
package tormevan.rider.settings;

import app.support2.RideScreenUtils;

import payment3.ReuseOption;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FormFieldValues {
    public final Map fieldValuePairs;
    public final boolean showsMandate;
    public final ReuseOption userRequestedReuse;

    public FormFieldValues(LinkedHashMap linkedHashMap, boolean showsMandate, ReuseOption reuseOption) {
        this.fieldValuePairs = linkedHashMap;
        this.showsMandate = showsMandate;
        this.userRequestedReuse = reuseOption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormFieldValues)) {
            return false;
        }
        FormFieldValues formFieldValues = (FormFieldValues) other;
        // The maps are compared by content and null-safely, while the reuse option on the last
        // line is compared by identity.
        if (!RideScreenUtils.equalsNullSafe(this.fieldValuePairs, formFieldValues.fieldValuePairs)) {
            return false;
        }
        if (this.showsMandate != formFieldValues.showsMandate) {
            return false;
        }
        return this.userRequestedReuse == formFieldValues.userRequestedReuse;
    }

    @Override
    public final int hashCode() {
        // Needs both the map and the reuse option to be non-null; 1231 and 1237 are the Boolean
        // hash codes, so an empty map with true gives (0*31+1231)*31 = 38161 plus the reuse
        // option's hash.
        return this.userRequestedReuse.hashCode() + (((this.fieldValuePairs.hashCode() * 31) + (this.showsMandate ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        return "FormFieldValues(fieldValuePairs=" + this.fieldValuePairs + ", showsMandate=" + this.showsMandate + ", userRequestedReuse=" + this.userRequestedReuse + ")";
    }
}
