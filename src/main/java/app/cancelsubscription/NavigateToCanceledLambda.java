/*
 * Coroutine block, invoked with a Unit value, that navigates away from the cancel-subscription
 * screen. It sends the router a PopBackStackUpTo aimed at the route pattern
 * cancelSubscriptionRoute/{argumentPlaceholder}. That command carries SubscriptionCanceledResult
 * as a navigation result item under the key SubscriptionCanceledResult.
 */
package app.cancelsubscription;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.navigation2.NavigationResultItem;
import app.navigation2.PopBackStackUpTo;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class NavigateToCanceledLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {

    public final CancelSubscriptionViewModel viewModel;

    public NavigateToCanceledLambda(CancelSubscriptionViewModel cancelSubscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cancelSubscriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateToCanceledLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToCanceledLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CancelSubscriptionViewModel cancelSubscriptionViewModel = this.viewModel;
        // The route is the unexpanded pattern, with {argumentPlaceholder} left literal, so it must
        // stay in step with the pattern the screen is registered under. The flags and the trailing
        // 8 are passed as they stand.
        cancelSubscriptionViewModel.router.navigate(new PopBackStackUpTo("cancelSubscriptionRoute/{argumentPlaceholder}", true, new NavigationResultItem(SubscriptionCanceledResult.INSTANCE, "SubscriptionCanceledResult", null), false, 8));
        return Unit.INSTANCE;
    }
}
