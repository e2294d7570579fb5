/*
 * Coroutine step run with an update response and a continuation. invoke casts the arguments, and
 * create builds a new instance for that continuation and parks the response in the result field;
 * invokeSuspend is then run at once with Unit. invokeSuspend reads the response back from that
 * field, applies the afterUpdate mapper to the view model, and sends the dialog route through the
 * navigation host that getBarsState returns.
 */
package app.profile;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import app.support2.ComposeScreensKt;
import app.ui.SystemBarsViewModel;
import kotlin.coroutines.Continuation;
import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.app.data.user.UpdateUserResponse;

import app.navigation2.NavigationHost;

/**
 * Handles an update response: updates the state and, when the response carries a message,
 * opens a dialog with it.
 */
public final class ApiErrorDialogLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public Object result;

    public ApiErrorDialogLambda(ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The argument is only a resume signal; a failed Result is rethrown here before the stored
        // response is touched.
        ResultKt.throwOnFailure(result);
        UpdateUserResponse response = (UpdateUserResponse) this.result;
        SettingsMapper settingsMapper = SettingsMapper.afterUpdate;
        SystemBarsViewModel viewModel = this.viewModel;
        // The state step runs first and unconditionally, so the mapper is applied even when no
        // dialog follows.
        this.viewModel.updateState(null, settingsMapper);
        if (response.getMessage() != null) {
			NavigationHost navigationHost = viewModel.getBarsState();
			(navigationHost == null ? null : navigationHost).launchEvent(
					ComposeScreensKt.buildApiErrorRoute(new DialogArgs(null, null,
							new DialogIcon.EmojiDialogIcon("EMOJI", "\uD83D\uDC68\u200D\uD83D\uDCBB", 40),
							response.getMessage(), null, null, null, null, false,
							null, false, null, 4083, null), null, false, 6));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        ApiErrorDialogLambda lambda = new ApiErrorDialogLambda(viewModel, continuation);
        // invokeSuspend reads the response only from this field, so it must be set before that
        // call.
        lambda.result = result;
        return lambda;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        ApiErrorDialogLambda lambda =
                (ApiErrorDialogLambda) create((UpdateUserResponse) result, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
