/*
 * View model for the code-scan screen. Its constructor decodes ScanCodeArgs from a URL-encoded
 * JSON entry in saved state. It starts a flag flow at false, exposed read-only as flag and through
 * getIsEnabled. It also builds the shared view state with an empty title and the flash off, and
 * getState hands that holder to the SystemBarsViewModel base.
 */
package app.ride.state;

import app.ui.SharedStateHolder;

import Yd.E_2;

import androidx.lifecycle.SavedStateHandle;

import app.flows.ReadOnlyStateFlow;
import app.flows.StateFlows;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.net.URLDecoder;

import json.JsonAdapterFactory;

import serialization.JsonBuilder;

import tormevan.app.ui.screens.codescan.ScanCodeArgs;

import app.resources.PaymentRepository;

import app.ui.SystemBarsViewModel;

public final class ScanCodeViewModel extends SystemBarsViewModel {
    public final ScanCodeArgs args;
    public final ReadOnlyStateFlow flag;
    public final MutableStateFlow flagState;

    /** Whether the flash may stay on: only while the scan route is the current one. */
    public final app.flows.d1_2 flashOnState = new app.flows.d1_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE));

    public final PaymentRepository paymentRepository;

    public final SharedStateHolder viewState;

    public ScanCodeViewModel(SavedStateHandle savedStateHandle, PaymentRepository paymentRepository) {
        try {
            this.paymentRepository = paymentRepository;
            JsonBuilder jsonBuilder = new JsonBuilder(2);
            JsonAdapterFactory moshi = new JsonAdapterFactory(jsonBuilder);
            // A missing argument throws a plain Throwable, which sneakyThrow rethrows out of the
            // constructor without wrapping it.
            String str = (String) savedStateHandle.get("argumentPlaceholder");
            if (str == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            // Decoded as UTF-8 before JSON parsing. A malformed escape or bad JSON makes this line
            // or the next one throw, ending construction.
            String strDecode = URLDecoder.decode(str, "utf-8");
            this.args = (ScanCodeArgs) moshi.adapter(ScanCodeArgs.class).fromJson(strDecode);
            MutableStateFlow mutableStateFlowC = StateFlows.create(Boolean.FALSE);
            this.flagState = mutableStateFlowC;
            // flag wraps the same flow as flagState, so writes through flagState show in both flag
            // and getIsEnabled.
            this.flag = new ReadOnlyStateFlow(mutableStateFlowC);
            // The initial view state has an empty title and the flash off; the other arguments are
            // passed as they stand.
            this.viewState = new SharedStateHolder(E_2.Z1(this), new ScanCodeViewState("", false), app.ui.ColorLambda.Companion.getKEEP(), app.ui.ColorLambda.Companion.getCLEAR());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final SharedStateHolder getState() {
        return this.viewState;
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable leaves unchanged; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }

    /** {@link #flag} under the name the Compose version's merged steps (app.cache.CodeInputDispatcher) read it by. */
    public final ReadOnlyStateFlow getIsEnabled() {
        return flag;
    }
}
