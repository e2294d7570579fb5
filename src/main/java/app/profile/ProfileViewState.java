/*
 * Immutable profile screen snapshot of thirteen final fields, all set by one constructor. Changes
 * are made with copy, which picks each field from a source snapshot or from its arguments by flag
 * bits, so a caller's mask keeps exactly the fields whose bits are set. equals, hashCode and
 * toString each walk the fields in constructor order, not in declaration order.
 */
package app.profile;

import app.payment.ui2.HashUtils;
import app.support2.RideScreenUtils;
import app.ui.TextFieldValue;
import app.ui.UiMarker;

/**
 * Profile screen state.
 */
public final class ProfileViewState implements UiMarker {
    public final String name;
    /**
     * Held as a TextFieldValue, not a String; the view model's initial state builds it with new
     * TextFieldValue(null, 3).
     */
    public final TextFieldValue emailTextField;
    /**
     * Set to the empty string in the view model's initial state; copy always carries it over from
     * its source, so no copy can change it.
     */
    public final String phoneNumberLabel;
    public final String phoneNumber;
    public final boolean isSaveButtonEnabled;
	/**
	 * copy takes no isLoading argument, so a copy can turn this flag from true to false but never
	 * from false to true.
	 */
	public final boolean isLoading;
	public final boolean saveButtonLoading;
	public final boolean isAgreeMarketingClickable;
	public final boolean isAgreeMarketingLoading;
	public final boolean marketingEmailsCheckboxEnabled;
	public final boolean showDocumentVerificationRow;
	public final boolean agreeMarketing;
	public final boolean isCardAdded;

    /**
     * Parameters run in a different order from the field declarations: isLoading first, then the
     * save button pair, the four text values, and the remaining booleans ending with
     * marketingEmailsCheckboxEnabled. Positional callers must follow this list.
     */
    public ProfileViewState(boolean isLoading, boolean isSaveButtonEnabled, boolean saveButtonLoading,
                     String name, TextFieldValue emailTextField, String phoneNumberLabel,
                     String phoneNumber, boolean showDocumentVerificationRow,
                     boolean agreeMarketing, boolean isAgreeMarketingClickable,
                     boolean isAgreeMarketingLoading, boolean isCardAdded,
                     boolean marketingEmailsCheckboxEnabled) {
        this.isLoading = isLoading;
        this.isSaveButtonEnabled = isSaveButtonEnabled;
        this.saveButtonLoading = saveButtonLoading;
        this.name = name;
        this.emailTextField = emailTextField;
        this.phoneNumberLabel = phoneNumberLabel;
        this.phoneNumber = phoneNumber;
		this.showDocumentVerificationRow = showDocumentVerificationRow;
		this.agreeMarketing = agreeMarketing;
		this.isAgreeMarketingClickable = isAgreeMarketingClickable;
		this.isAgreeMarketingLoading = isAgreeMarketingLoading;
		this.isCardAdded = isCardAdded;
		this.marketingEmailsCheckboxEnabled = marketingEmailsCheckboxEnabled;
    }

    // Bits set in flags keep the source's value; isLoading is reset to false unless bit 1 is set
    // and phoneNumberLabel is always taken from the source.
    public static ProfileViewState copy(ProfileViewState source, boolean isSaveButtonEnabled,
                                        boolean saveButtonLoading, String name, TextFieldValue emailTextField,
                                        String phoneNumber, boolean showDocumentVerificationRow,
                                        boolean agreeMarketing, boolean isAgreeMarketingClickable,
                                        boolean isAgreeMarketingLoading, boolean isCardAdded,
                                        boolean marketingEmailsCheckboxEnabled, int flags) {
		// Each bit matches one field in constructor order, from 1 for isLoading up to 4096 for
		// marketingEmailsCheckboxEnabled. Example: flags 9 (1 + 8) keeps the source's isLoading
		// and name and takes the other values from the arguments. Flags 8191, with every bit set,
		// carries all of the source's values whatever the arguments are.
		boolean isLoading = (flags & 1) != 0 ? source.isLoading : false;
		boolean isSaveButtonEnabledCopy = (flags & 2) != 0 ? source.isSaveButtonEnabled : isSaveButtonEnabled;
		boolean saveButtonLoadingCopy = (flags & 4) != 0 ? source.saveButtonLoading : saveButtonLoading;
		String nameCopy = (flags & 8) != 0 ? source.name : name;
		TextFieldValue emailTextFieldCopy = (flags & 16) != 0 ? source.emailTextField : emailTextField;
		// Bit 32, which would sit at this position, is never tested because there is no
		// phoneNumberLabel argument.
		String phoneNumberLabelCopy = source.phoneNumberLabel;
		String phoneNumberCopy = (flags & 64) != 0 ? source.phoneNumber : phoneNumber;
		boolean showDocumentVerificationRowCopy = (flags & 128) != 0 ? source.showDocumentVerificationRow : showDocumentVerificationRow;
		boolean agreeMarketingCopy = (flags & 256) != 0 ? source.agreeMarketing : agreeMarketing;
		boolean isAgreeMarketingClickableCopy = (flags & 512) != 0 ? source.isAgreeMarketingClickable : isAgreeMarketingClickable;
		boolean isAgreeMarketingLoadingCopy = (flags & 1024) != 0 ? source.isAgreeMarketingLoading : isAgreeMarketingLoading;
		boolean isCardAddedCopy = (flags & 2048) != 0 ? source.isCardAdded : isCardAdded;
		boolean marketingEmailsCheckboxEnabledCopy = (flags & 4096) != 0 ? source.marketingEmailsCheckboxEnabled : marketingEmailsCheckboxEnabled;

        return new ProfileViewState(
                isLoading,
                isSaveButtonEnabledCopy,
                saveButtonLoadingCopy,
                nameCopy,
                emailTextFieldCopy,
                phoneNumberLabelCopy,
                phoneNumberCopy,
				showDocumentVerificationRowCopy,
				agreeMarketingCopy,
				isAgreeMarketingClickableCopy,
				isAgreeMarketingLoadingCopy,
				isCardAddedCopy,
				marketingEmailsCheckboxEnabledCopy
		);
	}

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileViewState)) {
            return false;
        }
        ProfileViewState that = (ProfileViewState) other;
        // Booleans are compared with != and the four reference fields through
        // RideScreenUtils.equalsNullSafe; the first mismatch returns false without checking later
        // fields.
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (this.isSaveButtonEnabled != that.isSaveButtonEnabled) {
            return false;
        }
        if (this.saveButtonLoading != that.saveButtonLoading) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.name, that.name)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.emailTextField, that.emailTextField)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.phoneNumberLabel, that.phoneNumberLabel)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.phoneNumber, that.phoneNumber)) {
            return false;
        }
        if (this.showDocumentVerificationRow != that.showDocumentVerificationRow) {
            return false;
        }
        if (this.agreeMarketing != that.agreeMarketing) {
            return false;
        }
        if (this.isAgreeMarketingClickable != that.isAgreeMarketingClickable) {
            return false;
        }
        if (this.isAgreeMarketingLoading != that.isAgreeMarketingLoading) {
            return false;
        }
        if (this.isCardAdded != that.isCardAdded) {
            return false;
        }
        if (this.marketingEmailsCheckboxEnabled != that.marketingEmailsCheckboxEnabled) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 1231 for true or 1237 for false, the values Boolean.hashCode uses, and
        // then the running value is multiplied by 31; int overflow just wraps. Example: isLoading
        // true and isSaveButtonEnabled false give 1231 * 31 = 38161, then (38161 + 1237) * 31 =
        // 1221338.
        int i = (isLoading ? 1231 : 1237) * 31;
        i = (i + (isSaveButtonEnabled ? 1231 : 1237)) * 31;
        i = (i + (saveButtonLoading ? 1231 : 1237)) * 31;
        // String fields go through HashUtils.combine with the running value and 31, and its result
        // replaces the running value.
        i = HashUtils.combine(name, i, 31);
        // emailTextField.hashCode() is called directly, so hashing a state whose emailTextField is
        // null throws NullPointerException.
        i = (emailTextField.hashCode() + i) * 31;
        i = HashUtils.combine(phoneNumberLabel, i, 31);
        i = HashUtils.combine(phoneNumber, i, 31);
        i = (i + (showDocumentVerificationRow ? 1231 : 1237)) * 31;
        i = (i + (agreeMarketing ? 1231 : 1237)) * 31;
        i = (i + (isAgreeMarketingClickable ? 1231 : 1237)) * 31;
        i = (i + (isAgreeMarketingLoading ? 1231 : 1237)) * 31;
        i = (i + (isCardAdded ? 1231 : 1237)) * 31;
        i = (i + (marketingEmailsCheckboxEnabled ? 1231 : 1237)) * 31;
        return i;
    }

    @Override
    public final String toString() {
        // Output lists the fields as name=value in constructor order, wrapped in ProfileViewState(
        // and ).
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileViewState(isLoading=");
        sb.append(isLoading);
        sb.append(", isSaveButtonEnabled=");
        sb.append(isSaveButtonEnabled);
        sb.append(", saveButtonLoading=");
        sb.append(saveButtonLoading);
        sb.append(", name=");
        sb.append(name);
        sb.append(", emailTextField=");
        sb.append(emailTextField);
        sb.append(", phoneNumberLabel=");
        sb.append(phoneNumberLabel);
        sb.append(", phoneNumber=");
        sb.append(phoneNumber);
        sb.append(", showDocumentVerificationRow=");
        sb.append(showDocumentVerificationRow);
        sb.append(", agreeMarketing=");
        sb.append(agreeMarketing);
        sb.append(", isAgreeMarketingClickable=");
        sb.append(isAgreeMarketingClickable);
        sb.append(", isAgreeMarketingLoading=");
        sb.append(isAgreeMarketingLoading);
        sb.append(", isCardAdded=");
        sb.append(isCardAdded);
        sb.append(", marketingEmailsCheckboxEnabled=");
        sb.append(marketingEmailsCheckboxEnabled);
        sb.append(", dialog=");
        sb.append((Object) null);
        sb.append(')');
		return sb.toString();
	}
}
