/*
 * Prepares state for a dialog screen. The constructor rebuilds IdVerificationRequiredArgs from
 * URL-encoded JSON saved under "argumentPlaceholder" and starts a visibility holder at false.
 * Dismissal and openIdVerificationRequired both leave the screen by sending the NavigationHost a
 * PopBackStackUpTo for this screen's own route. startVerification passes the args' user
 * verification id and the view model's scope to the identity check. Any failure during
 * construction, including a missing argument, is rethrown unchecked through sneakyThrow.
 */
package app.idverification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import app.flows.K0_2;
import app.flows.Q0_2;
import app.flows.d1_2;

import io.sentry.hints.i_2;

import java.net.URLDecoder;

import ka.B_2;

import app.navigation2.NavigationHost;
import app.navigation2.PopBackStackUpTo;

import app.resources.PaymentRepository;

import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs;

import tracking.Tracker;

public final class IdVerificationRequiredViewModel extends ViewModel {
    public final PaymentRepository repository;
    public final NavigationHost navigator;
    public final Tracker tracker;
    public final i_2 hint;
    public final IdVerificationRequiredArgs args;
    public final d1_2 visibility;
    public final K0_2 visibilityFlow;

    public IdVerificationRequiredViewModel(
            w0_2 savedStateHandle,
            PaymentRepository repository,
            NavigationHost navigator,
            Tracker tracker,
            i_2 hint
    ) {
        try {
            this.repository = repository;
            this.navigator = navigator;
            this.tracker = tracker;
            this.hint = hint;
            o6.d_2 jsonSettings = new o6.d_2(2);
            B_2 json = new B_2(jsonSettings);
            // A missing value throws a plain Throwable, which the catch rethrows unchanged, so the
            // caller sees it even though the constructor declares no checked exception.
            String encodedArgs = (String) savedStateHandle.b("argumentPlaceholder");
            if (encodedArgs == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            // The saved text is URL-encoded, so it is decoded first (for example "%7B%7D" becomes
            // "{}") before json.a(...).a reads it into the args type.
            String decodedArgs = URLDecoder.decode(encodedArgs, "utf-8");
            this.args = (IdVerificationRequiredArgs) json.a(IdVerificationRequiredArgs.class).a(decodedArgs);
            Boolean value = Boolean.FALSE;
            this.visibility = Q0_2.c(value);
            // visibilityFlow is built around the same visibility object that getIsDialogVisible
            // returns.
            this.visibilityFlow = new K0_2(this.visibility);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void openIdVerificationRequired() {
        NavigationHost navigator = this.navigator;
        PopBackStackUpTo navigationEvent = new PopBackStackUpTo("idVerificationRequiredRoute/{argumentPlaceholder}", true, null, false, 12);
        navigator.launchEvent(navigationEvent);
    }

    public final d1_2 getIsDialogVisible() {
        return visibility;
    }

    public final void onDismissRequest() {
        openIdVerificationRequired();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Starts the identity check over activity for the verification the arguments name (ot.startIdentityCheck). */
    public final void startVerification(android.app.Activity activity) {
        ot.VerificationKt.startIdentityCheck(androidx.lifecycle.ViewModelScopeKt.getViewModelScope(this), activity, this.args.getUserVerificationId());
    }
}
