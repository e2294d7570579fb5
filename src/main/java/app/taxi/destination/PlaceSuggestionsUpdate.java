/*
 * Applies a place suggestions response for one query to the view model, but only while the loading
 * flag is still true; once loading has been cleared, the response is ignored. If another query was
 * queued as pendingQuery during the load, that query wins: the queue is cleared, the running
 * location job is cancelled, a new load starts, and this response is dropped. Otherwise the places
 * are cached with their query, published as suggestions, and the loading flag is cleared.
 */
package app.taxi.destination;

import kotlin.Pair;
import kotlin.Unit;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import java.util.List;

import tormevan.app.data.taxi.PlaceSuggestionsResponse;

public final class PlaceSuggestionsUpdate extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object response;
    public final String query;
    public final TaxiWhereToGoViewModel viewModel;

    public PlaceSuggestionsUpdate(TaxiWhereToGoViewModel viewModel, String str, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.query = str;
    }

    @Override
    public final Continuation create(Object response, Continuation continuation) {
        PlaceSuggestionsUpdate update = new PlaceSuggestionsUpdate(this.viewModel, this.query, continuation);
        // The response arrives as the first argument and is kept on the new instance for
        // invokeSuspend to read.
        update.response = response;
        return update;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        return ((PlaceSuggestionsUpdate) create((PlaceSuggestionsResponse) o, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PlaceSuggestionsResponse placeSuggestionsResponse = (PlaceSuggestionsResponse) this.response;
        if (((Boolean) this.viewModel.loadingState.getValue()).booleanValue()) {
            TaxiWhereToGoViewModel taxiWhereToGoViewModel = this.viewModel;
            String str = taxiWhereToGoViewModel.pendingQuery;
            // A query entered while loading replaces these results
            if (str != null) {
                // pendingQuery is cleared before loadLocation so that the next response does not
                // replay the same queued query.
                taxiWhereToGoViewModel.pendingQuery = null;
                Job cancellableJob = taxiWhereToGoViewModel.locationJob;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                this.viewModel.loadLocation(str);
            } else {
                List list = placeSuggestionsResponse.getPlaces();
                // The cache pairs the query that produced the list with the list itself.
                this.viewModel.cachedResult = new Pair(this.query, list);
                this.viewModel.suggestionsState.setValue(list);
                // Loading is cleared last, after the suggestions are published, so a response that
                // arrives later finds the flag false and is skipped.
                this.viewModel.loadingState.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
