/*
 * View model of the profile screen, built on SystemBarsViewModel. Its state lives in a
 * SharedStateHolder created on the view model's own scope, with a loading initial state and a
 * ProfileEventHandler. loadProfile issues one request through the BookingDialogs launcher. It
 * passes ProfileLoadCoroutine in the slot where ProfileLaunchLambda puts ObserveStateCoroutine,
 * UserLoadedLambda where that lambda puts its success handler, and DelayedDismissCoroutine where
 * it puts its error handler. updateState and getNavigator only forward to the inherited
 * applyBarColor and getBarsState.
 */
package app.profile;

import app.billing.BillingRepository;
import app.flow5.BookingDialogs;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.typecast.CoroutineScopeKt;
import app.resources.Analytics2;
import app.resources.PaymentRepository;
import app.ui.SharedStateHolder;
import app.ui.SystemBarsViewModel;
import app.ui.TextFieldValue;
import com.onesignal.B1_2;

public final class ProfileViewModel extends SystemBarsViewModel {
    public final SharedStateHolder state;
	public final Analytics2 profileRepository;
	public final BookingDialogs launcher;
	public final BillingRepository analytics;
	public final PaymentRepository settingsRepository;

    public ProfileViewModel(Analytics2 profileRepository, BookingDialogs launcher,
                            BillingRepository analytics, PaymentRepository settingsRepository) {
		this.profileRepository = profileRepository;
		this.launcher = launcher;
		this.analytics = analytics;
		this.settingsRepository = settingsRepository;
		B1_2.e("profile");
		// Initial state: isLoading true, the save button disabled and not loading, an empty name,
		// phone label and phone number, isAgreeMarketingClickable true, and every other flag
		// false.
		ProfileViewState initialState = new ProfileViewState(true, false, false, "",
				new TextFieldValue(null, 3), "", "", false, false, true, false, false, false);
		CoroutineScope questCoroutineScope = CoroutineScopeKt.viewModelScope(this);
        this.state = new SharedStateHolder(
                questCoroutineScope,
                initialState,
				new ProfileEventHandler(this, 3), app.ui.ColorLambda.Companion.getCLEAR());
	}

	public static final void loadProfile(ProfileViewModel viewModel, CoroutineScope scope) {
		// The request runs in the view model's scope, while the scope passed in only reaches
		// DelayedDismissCoroutine.
		CoroutineScope viewScope = CoroutineScopeKt.viewModelScope(viewModel);
		ProfileLoadCoroutine loadCoroutine = new ProfileLoadCoroutine(viewModel, null);
		UserLoadedLambda userLoaded = new UserLoadedLambda(viewModel, null);
		DelayedDismissCoroutine delayedDismiss = new DelayedDismissCoroutine(viewModel, scope, null);
		BookingDialogs.launchRequest(viewModel.launcher, viewScope, null,
				loadCoroutine,
				userLoaded,
				delayedDismiss, null, 34);
	}

    @Override
    public final SharedStateHolder getState() {
        return state;
    }

    // What the Compose version's profile steps call (written from those callers).

    /** Where the profile's navigation goes (the graph's navigation host). */
    public final app.navigation2.NavigationHost getNavigator() {
        return getBarsState();
    }

    /** Applies a state step of the profile's content after the delay, if any. */
    @SuppressWarnings("unchecked")
    public final void updateState(Long delayMillis, kotlin.jvm.functions.Function1 operation) {
        applyBarColor(delayMillis, operation);
    }

    /** Where the marketing consent is kept. */
    public final ProfileSettingsStore getSettingsStore() {
        // Each call builds a new store over this view model; no instance is cached.
        return new ProfileSettingsStore(this);
    }
}
