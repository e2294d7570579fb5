/*
 * Implements TutorialState by handing the spanned text and auto top-up state to h_2$a.b and
 * returning its result unchanged.
 */
package callbacks;

import com.ixrevan.sns.core.common.h_2$a;

import app.spanned.AutoTopUpState;
import app.spanned.SpannedText;
import app.spanned.TutorialState;

public final class HandlerAdapter implements TutorialState {
    @Override // app.spanned.TutorialState
    public final Object create(SpannedText spannedText, AutoTopUpState autoTopUpState) {
        return h_2$a.b(spannedText, autoTopUpState);
    }
}
