/*
 * Collects values from a flow into the profile view model. Each emitted value is cast according to
 * kind and wrapped in a state mapper, which is passed to applyBarColor with a null delay. Both
 * branches return Unit.
 */
package app.profile;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.ui.SystemBarsViewModel;
import kotlin.coroutines.Continuation;
import tormevan.app.data.app.RiderSettings;
import tormevan.app.data.user.User;

// kind 0 collects rider settings, any other kind collects users
public final class ProfileFlowCollector implements FlowCollector {
    public final int kind;
    public final ProfileViewModel viewModel;

    public ProfileFlowCollector(ProfileViewModel profileViewModel, int kind) {
        this.kind = kind;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SystemBarsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                RiderSettings settings = (RiderSettings) value;
                // Settings are wrapped with mapper kind 0 and users below with kind 1; a value of
                // the other type makes the cast throw ClassCastException.
                viewModel.applyBarColor(null,
                        new SettingsStateMapper(settings, 0));
                return unit;
            default:
                User user = (User) value;
                viewModel.applyBarColor(null,
                        new UserStateMapper(user, 1));
                return unit;
        }
    }
}
