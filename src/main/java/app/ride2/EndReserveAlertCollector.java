/*
 * Tracks whether a reservation is in progress and raises an alert dialog once when it ends. Each
 * run reads the current ride state. A ReservationState sets the view model's isSharingState flag.
 * Any other state, while the flag is still set, clears the flag and shows a dialog through the
 * view model's dialog host, with the reserve-end title and description and a single RESERVE_END
 * button. ResetFlagCollector clears the same flag, which suppresses the next alert.
 */
package app.ride2;

import app.ride.ReservationState;
import app.ride.RideState;
import app.support2.DialogFactory;
import kotlin.collections.CollectionsKt;
import dialogs.DialogRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;

public final class EndReserveAlertCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel $viewModel;
    public final H0.l1_2 $rideState;

    public EndReserveAlertCollector(ShareViewModel shareViewModel, H0.l1_2 rideState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = shareViewModel;
        this.$rideState = rideState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EndReserveAlertCollector(this.$viewModel, this.$rideState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        EndReserveAlertCollector endReserveAlertCollector = (EndReserveAlertCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        endReserveAlertCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null ride state fails instanceof, so it counts as not reserved. Example: the states
        // reserved, reserved, then active set the flag twice and show the dialog once; a further
        // non-reserved state finds the flag cleared and does nothing.
        boolean z = (RideState) this.$rideState.getValue() instanceof ReservationState;
        ShareViewModel shareViewModel = this.$viewModel;
        if (z) {
            shareViewModel.isSharingState.setValue(Boolean.TRUE);
        } else if ((Boolean) shareViewModel.isSharingState.getValue()) {
            // the reservation has just ended
            shareViewModel.isSharingState.setValue(Boolean.FALSE);
            DialogIcon.EmojiDialogIcon icon = new DialogIcon.EmojiDialogIcon("EMOJI", "\u23f0", 40);
            DialogRequest dialog = DialogFactory.createDialog(new DialogArgs(null, "alert.reserve.end.description", icon, null,
                    "alert.reserve.end.title", null, null, null, false, null, false, null, 4073, null),
                    CollectionsKt.listOf(DialogButtons.RESERVE_END), false, 4);
            shareViewModel.dialogHost.show(dialog);
        }
        return Unit.INSTANCE;
    }
}
