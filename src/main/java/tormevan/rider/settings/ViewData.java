/*
 * Value object for what a form screen shows: its elements, the complete field values if any, the
 * identifiers of hidden fields and the last text field identifier, with field-wise equality,
 * hashing and text.
 */
package tormevan.rider.settings;

import app.support2.RideScreenUtils;

import app.ui4.ContentModel;

import hashing.HashUtils;

import java.util.List;
import java.util.Set;

public final class ViewData {
    /**
     * May be null; hashCode counts a null here as 0.
     */
    public final FormFieldValues completeFormValues;
    public final List elements;
    public final Set hiddenIdentifiers;
    public final ContentModel lastTextFieldIdentifier;

    public ViewData(List list, FormFieldValues formFieldValues, Set set, ContentModel lastTextFieldIdentifier) {
        this.elements = list;
        this.completeFormValues = formFieldValues;
        this.hiddenIdentifiers = set;
        this.lastTextFieldIdentifier = lastTextFieldIdentifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewData)) {
            return false;
        }
        ViewData viewData = (ViewData) other;
        // Each field is compared null-safely in declaration order, stopping at the first
        // difference.
        if (!RideScreenUtils.equalsNullSafe(this.elements, viewData.elements)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.completeFormValues, viewData.completeFormValues)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.hiddenIdentifiers, viewData.hiddenIdentifiers)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.lastTextFieldIdentifier, viewData.lastTextFieldIdentifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FormFieldValues formFieldValues = this.completeFormValues;
        // elements must be non-null here, and null form values add 0, giving (elements hash * 31 +
        // 0) * 31 before HashUtils.accumulate folds in the hidden set with 31.
        int hash = ((this.elements.hashCode() * 31) + (formFieldValues == null ? 0 : formFieldValues.hashCode())) * 31;
        hash = HashUtils.accumulate(this.hiddenIdentifiers, hash, 31);
        ContentModel lastTextFieldIdentifier = this.lastTextFieldIdentifier;
        // A null last identifier adds 0.
        return hash + (lastTextFieldIdentifier == null ? 0 : lastTextFieldIdentifier.hashCode());
    }

    @Override
    public final String toString() {
        return "ViewData(elements=" + this.elements + ", completeFormValues=" + this.completeFormValues + ", hiddenIdentifiers=" + this.hiddenIdentifiers + ", lastTextFieldIdentifier=" + this.lastTextFieldIdentifier + ")";
    }
}
