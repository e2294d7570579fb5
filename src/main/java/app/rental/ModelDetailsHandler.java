/*
 * Copies a successful model-details response into three view-model states. The model goes to
 * rentVehicleState, the packages to paymentState and the selected payment method to
 * confirmationState. create stores the response in event on a fresh instance bound to the same
 * view model, and invoke runs it at once.
 */
package app.rental;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tormevan.rider.data.rent.ModelDetailsResponseSuccess;

public final class ModelDetailsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final ZoneMapViewModel viewModel;

    public ModelDetailsHandler(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ModelDetailsHandler modelDetailsHandler = new ModelDetailsHandler(this.viewModel, continuation);
        modelDetailsHandler.event = obj;
        return modelDetailsHandler;
    }

    public final Object invoke(Object obj, Object completion) {
        return ((ModelDetailsHandler) create((ModelDetailsResponseSuccess) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumption before the response is read.
        ResultKt.throwOnFailure(obj);
        ModelDetailsResponseSuccess modelDetailsResponseSuccess = (ModelDetailsResponseSuccess) this.event;
        this.viewModel.rentVehicleState.setValue(modelDetailsResponseSuccess.getModel());
        this.viewModel.paymentState.setValue(modelDetailsResponseSuccess.getPackages());
        this.viewModel.confirmationState.setValue(modelDetailsResponseSuccess.getSelectedPaymentMethod());
        // Returns TRUE once all three states are set, in the order above.
        return Boolean.TRUE;
    }
}
