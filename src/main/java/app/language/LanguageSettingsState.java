/*
 * Immutable value holder for the language settings screen: whether the list is loading, the
 * language list, the chosen language code, and the save button's visibility and spinner flag.
 * Equality, hashing and text form are written out by hand, so two states with equal fields compare
 * equal and hash alike.
 */
package app.language;

import app.support2.RideScreenUtils;

import androidx.fragment.app.B0;

import app.text.StringBuilderHelper;

import java.util.List;

public final class LanguageSettingsState {
    public final boolean loading;
    public final List languages;
    public final String selectedLanguageCode;
    public final boolean showSaveButton;
    public final boolean saveButtonLoading;

    public LanguageSettingsState(boolean loading, List languages, String selectedLanguageCode, boolean showSaveButton, boolean saveButtonLoading) {
        this.loading = loading;
        this.languages = languages;
        this.selectedLanguageCode = selectedLanguageCode;
        this.showSaveButton = showSaveButton;
        this.saveButtonLoading = saveButtonLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageSettingsState)) {
            return false;
        }
        LanguageSettingsState languageSettingsState = (LanguageSettingsState) obj;
        // Booleans compare directly, while the list and the code go through equalsNullSafe, so two
        // null codes count as equal.
        return this.loading == languageSettingsState.loading && RideScreenUtils.equalsNullSafe(this.languages, languageSettingsState.languages) && RideScreenUtils.equalsNullSafe(this.selectedLanguageCode, languageSettingsState.selectedLanguageCode) && this.showSaveButton == languageSettingsState.showSaveButton && this.saveButtonLoading == languageSettingsState.saveButtonLoading;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as Boolean.hashCode does, 1231 for true and 1237 for false, so loading
        // true seeds 1231 * 31 = 38161 before the list is folded in.
        int hashCode = B0.j(this.languages, (this.loading ? 1231 : 1237) * 31, 31);
        String str = this.selectedLanguageCode;
        // A null code adds 0, then each remaining flag is folded in with the usual multiply-by-31
        // step.
        return ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.showSaveButton ? 1231 : 1237)) * 31) + (this.saveButtonLoading ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(loading=");
        sb.append(this.loading);
        sb.append(", languages=");
        sb.append(this.languages);
        sb.append(", selectedLanguageCode=");
        sb.append(this.selectedLanguageCode);
        sb.append(", showSaveButton=");
        sb.append(this.showSaveButton);
        sb.append(", saveButtonLoading=");
        return StringBuilderHelper.appendWithSuffix(sb, this.saveButtonLoading, ")");
    }
}
