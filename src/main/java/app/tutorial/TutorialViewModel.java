/*
 * Backs the tutorial screen. The constructor reads URL-encoded JSON arguments from the saved state
 * and parses them into TutorialArgs. It then sets up the step index, an empty tutorials slot and
 * the shared view state, and passes a screen name derived from the control flow to B1_2.e.
 * loadTutorials asks the BookingDialogs launcher to run the loading, loaded and error actions in a
 * given scope. TutorialsLoadAction fills tutorialsState, and TutorialStartAction checks that slot
 * before loading. shouldShowNextButton decides whether a next button applies, and updateState
 * forwards state changes to the inherited applyBarColor.
 */
package app.tutorial;

import kotlinx.coroutines.CoroutineScope;
import app.navigation.typecast.CoroutineScopeKt;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flows.StateFlows;

import kotlin.collections.EmptyList;
import app.flow5.BookingDialogs;
import app.resources.PaymentRepository;
import app.ride.state.DispatchLambda;
import app.ui.SharedStateHolder;
import app.ui.SystemBarsViewModel;
import tutorial.TutorialRepository;

import com.onesignal.B1_2;

import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;

import serialization.JsonBuilder;
import json.JsonAdapterFactory;

import tormevan.app.ui.screens.tutorial.TutorialArgs;

public final class TutorialViewModel extends SystemBarsViewModel {
    public final PaymentRepository tutorialRepository;
    public final TutorialRepository tutorialScope;
    public final BookingDialogs launcher;
    public final TutorialArgs args;
    public final MutableStateFlow stepIndex;
    /**
     * Null until TutorialsLoadAction stores loaded tutorials; TutorialStartAction loads only while
     * it is null.
     */
    public final MutableStateFlow tutorialsState;
    public final SharedStateHolder state;

    public TutorialViewModel(PaymentRepository tutorialRepository, TutorialRepository tutorialScope, BookingDialogs launcher, SavedStateHandle savedStateHandle) {
        // Every Throwable from the setup below, including the missing-argument one, is rethrown
        // unchanged through sneakyThrow.
        try {
            this.tutorialRepository = tutorialRepository;
            this.tutorialScope = tutorialScope;
            this.launcher = launcher;
            JsonBuilder jsonBuilder = new JsonBuilder(2);
            JsonAdapterFactory jsonFactory = new JsonAdapterFactory(jsonBuilder);
            String encodedArgs = (String)savedStateHandle.get("argumentPlaceholder");
            // Without the argument the view model cannot be built, so construction fails.
            if (encodedArgs == null) {
                throw new Throwable("argumentPlaceholder not set");
            } else {
                // Decodes percent escapes before the JSON parse; both %20 and a plus sign become a
                // space.
                String decodedArgs = URLDecoder.decode(encodedArgs, "utf-8");
                this.args = (TutorialArgs)jsonFactory.adapter(TutorialArgs.class).fromJson(decodedArgs);
                this.stepIndex = StateFlows.create(0);
                this.tutorialsState = StateFlows.create((Object) null);
                // Starts as loading, on tab 0, with no steps, step 0 and every flag false, until
                // loaded tutorials update it.
                this.state = new SharedStateHolder(CoroutineScopeKt.viewModelScope(this), new TutorialViewState(true, 0, EmptyList.INSTANCE, 0, false, false, false, false), new DispatchLambda(19, this), 8);
                String screenName;
                // Switches on the hash and then checks equals, so a string with a colliding hash
                // still gets the generic name. RENTAL gives rent_tutorial, SHARING gives
                // share_tutorial and TAXI gives ride_tutorial, while SCOOTER, for example, gives
                // scooter_tutorial.
                switch (this.args.controlFlow.hashCode()) {
                    case -1881247452:
                        if (this.args.controlFlow.equals("RENTAL")) {
                            screenName = "rent_tutorial";
                            break;
                        }

                        screenName = this.args.controlFlow.toLowerCase(Locale.ROOT) + "_tutorial";
                        break;
                    case -1522762564:
                        if (this.args.controlFlow.equals("SHARING")) {
                            screenName = "share_tutorial";
                            break;
                        }

                        screenName = this.args.controlFlow.toLowerCase(Locale.ROOT) + "_tutorial";
                        break;
                    case 2567710:
                        if (this.args.controlFlow.equals("TAXI")) {
                            screenName = "ride_tutorial";
                            break;
                        }
                    // A TAXI-hash string that is not TAXI falls through here with no break and
                    // gets the same generic lowercase name.
                    default:
                        screenName = this.args.controlFlow.toLowerCase(Locale.ROOT) + "_tutorial";
                }

                B1_2.e(screenName);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void loadTutorials(TutorialViewModel viewModel, CoroutineScope scope) {
        TutorialsLoadingAction onLoading = new TutorialsLoadingAction(viewModel, null);
        TutorialsLoadAction onLoaded = new TutorialsLoadAction(viewModel, null);
        TutorialsErrorAction onError = new TutorialsErrorAction(viewModel, scope, null);
        // Of these, TutorialsLoadAction stores the result; the error action is the only one that
        // also receives the scope.
        BookingDialogs.request(viewModel.launcher, scope, null, onLoading, onLoaded, onError, null, 34);
    }

    public static final boolean shouldShowNextButton(TutorialViewModel viewModel, List steps, int stepIndex, int tabIndex, boolean hasStartTutorial, boolean hasEndTutorial) {
        // && binds before ||, so this is true while a later step exists, or on tab 0 when both
        // start and end tutorials exist. With 3 steps, index 2 gives true only on tab 0 with both
        // flags set. With no steps, only the second clause can hold.
        return stepIndex < steps.size() - 1 || tabIndex == 0 && hasStartTutorial && hasEndTutorial;
    }

    @Override
    public final SharedStateHolder getState() {
        return this.state;
    }

    // What the tutorial's steps call (written from those callers).

    /** [shouldShowNextButton] under the name the Kotlin steps call it by. */
    public static final boolean hasNextStep(TutorialViewModel viewModel, List steps, int stepIndex, int tabIndex, boolean hasStartTutorial, boolean hasEndTutorial) {
        return shouldShowNextButton(viewModel, steps, stepIndex, tabIndex, hasStartTutorial, hasEndTutorial);
    }

    /** Applies a step of the tutorial's state after the delay, if any. */
    @SuppressWarnings("unchecked")
    public final void updateState(Long delayMillis, kotlin.jvm.functions.Function1 operation) {
        // Forwards both arguments unchanged to the inherited applyBarColor; TutorialsLoadAction
        // passes a null delay.
        applyBarColor(delayMillis, operation);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchecked. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
