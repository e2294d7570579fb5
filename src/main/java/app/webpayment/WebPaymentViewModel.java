/*
 * Holds state for the web payment screen. The constructor decodes WebPaymentArgs from URL-encoded
 * JSON saved under "argumentPlaceholder" and starts a SharedStateHolder with all three dialog
 * flags false. openWebPayment reports success by popping the back stack with a
 * WebPaymentSuccessResult attached. Construction failures, including a missing argument, escape
 * unchecked through sneakyThrow.
 */
package app.webpayment;

import Yd.E_2;

import androidx.lifecycle.w0_2;

import java.net.URLDecoder;

import ka.B_2;

import app.navigation2.NavigationHost;
import app.navigation2.NavigationResultItem;
import app.navigation2.PopBackStackUpTo;

import app.resources.PaymentRepository;

import tormevan.app.ui.screens.webpayment.WebPaymentArgs;

import app.ui.SharedStateHolder;
import app.ui.SystemBarsViewModel;

public final class WebPaymentViewModel extends SystemBarsViewModel {

    public final PaymentRepository repository;
    public final WebPaymentArgs args;
    public final SharedStateHolder viewState;

    public WebPaymentViewModel(
            w0_2 savedStateHandle,
            PaymentRepository repository
    ) {
        try {
            this.repository = repository;
            o6.d_2 jsonSettings = new o6.d_2(2);
            B_2 json = new B_2(jsonSettings);
            String encodedArgs = (String) savedStateHandle.b("argumentPlaceholder");
            // Without the argument, construction fails with a plain Throwable; no default args are
            // used.
            if (encodedArgs == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            String decodedArgs = URLDecoder.decode(encodedArgs, "utf-8");
            this.args = (WebPaymentArgs) json.a(WebPaymentArgs.class).a(decodedArgs);
            WebPaymentViewState webState = new WebPaymentViewState(false, false, false);
            // getState returns this holder, made from E_2.Z1(this), the all-false initial state,
            // and the KEEP and CLEAR colour values.
            this.viewState = new SharedStateHolder(E_2.Z1(this), webState, app.ui.ColorLambda.Companion.getKEEP(), app.ui.ColorLambda.Companion.getCLEAR());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final SharedStateHolder getState() {
        return this.viewState;
    }

    public final void openWebPayment() {
        NavigationHost navigator = this.getBarsState();
        String afterSuccessPopUpTo = this.args.getAfterSuccessPopUpTo();
        // The pop target is args.afterSuccessPopUpTo when it is given, and this screen's own route
        // pattern when it is null. The result is carried under the key
        // "WebPaymentSuccessNavigationResult".
        PopBackStackUpTo navigationEvent = new PopBackStackUpTo(
                afterSuccessPopUpTo == null
                        ? "webPaymentRoute/{argumentPlaceholder}"
                        : afterSuccessPopUpTo,
                true,
                new NavigationResultItem(WebPaymentSuccessResult.INSTANCE, "WebPaymentSuccessNavigationResult", null),
                false,
                8);
        navigator.launchEvent(navigationEvent);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
