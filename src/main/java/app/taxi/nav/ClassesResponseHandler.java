/*
 * Coroutine body that reacts to one taxi classes response for a fixed list of waypoints. create
 * stores the response in a field and invokeSuspend reads it back. An error response registers
 * routes, builds an API error dialog with a warning emoji icon and the error's title and message,
 * and navigates to it. A success response stores the new classes for these waypoints and then
 * resets the view model's state. Any other response type is ignored.
 */
package app.taxi.nav;

import app.support2.ComposeScreensKt;
import app.navigation2.NavigateToDestination;
import responses.TaxiClassesResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.app.data.taxi.TaxiClassesResponseError;
import tormevan.app.data.taxi.TaxiClassesResponseSuccess;

public final class ClassesResponseHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Set only by create from the first invoke argument; it is untyped here and cast in
     * invokeSuspend.
     */
    public Object response;
    public final TaxiWhereToViewModel viewModel;
    public final List waypoints;

    public ClassesResponseHandler(TaxiWhereToViewModel viewModel, List waypoints, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.waypoints = waypoints;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaxiWhereToViewModel tVM = this.viewModel;
        List ll = this.waypoints;
        ClassesResponseHandler classesResponseHandler = new ClassesResponseHandler(tVM, ll, continuation);
        classesResponseHandler.response = obj;
        return classesResponseHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a TaxiClassesResponse fails this cast with
        // ClassCastException before any work starts.
        ClassesResponseHandler classesResponseHandler = (ClassesResponseHandler) create((TaxiClassesResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        classesResponseHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TaxiClassesResponse response = (TaxiClassesResponse) this.response;
        boolean z = response instanceof TaxiClassesResponseError;
        TaxiWhereToViewModel viewModel = this.viewModel;
        if (z) {
            viewModel.registerRoutes();
            DialogIcon.EmojiDialogIcon emoji = new DialogIcon.EmojiDialogIcon("EMOJI", "⚠️", 40);
            TaxiClassesResponseError error = (TaxiClassesResponseError) response;
            String message = error.getMessage();
            // Only title, icon and message are filled; the other arguments keep their defaults.
            NavigateToDestination build = ComposeScreensKt.buildApiErrorRoute(new DialogArgs(error.getTitle(), null, emoji, message, null, null, null, null, false, null, false, null), null, false, 6);
            viewModel.navigator.navigate(build);
        } else if (response instanceof TaxiClassesResponseSuccess) {
            // Classes are stored first and the state is reset after, so the reset runs with the
            // new classes already saved.
            viewModel.taxiService.updateTaxiClasses(this.waypoints, (TaxiClassesResponseSuccess) response);
            viewModel.resetState();
        }
        return Unit.INSTANCE;
    }
}
