/*
 * Builds one of two upload objects from four injected providers, choosing by the caseId fixed at
 * construction. get calls the providers again on every call and casts their results to the types
 * the chosen case expects, so the providers given must match caseId or the casts fail with
 * ClassCastException.
 */
package app.transport;

import android.content.Context;

import upload.UploadInitializer;
import upload.FlowCollectorAction;

import java.util.concurrent.Executor;

public final class ProviderFactory
implements factory.Factory {
    public final int caseId;
    public final inject.Provider contextProvider;
    public final inject.Provider dataProvider;
    public final inject.Provider clockProvider;
    public final inject.Provider configProvider;

    /**
     * Argument order differs from field order: clockProvider comes fourth and caseId last, and the
     * config argument is typed as a Factory but kept in a Provider field.
     */
    public ProviderFactory(inject.Provider contextProvider, inject.Provider dataProvider, factory.Factory configProvider, inject.Provider clockProvider, int caseId) {
        this.caseId = caseId;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        int used = this.caseId;
        inject.Provider clockProvider = this.clockProvider;
        inject.Provider configProvider = this.configProvider;
        inject.Provider dataProvider = this.dataProvider;
        inject.Provider contextProvider = this.contextProvider;
        // caseId 0 falls through to the code after the switch and builds an UploadScheduler; every
        // other value takes the default branch and builds an UploadInitializer from an executor,
        // event store, flow collector action and rental request.
        switch (used) {
            default: {
                Executor executor = (Executor)contextProvider.get();
                store.EventStore eventStore = (store.EventStore)dataProvider.get();
                FlowCollectorAction flowCollectorAction = (FlowCollectorAction)configProvider.get();
                sync.RentalRequest rentalRequest = (sync.RentalRequest)clockProvider.get();
                return new UploadInitializer(executor, eventStore, flowCollectorAction, rentalRequest);
            }
            case 0: 
        }
        // Here the context provider must yield a Context and the config provider an UploadConfig,
        // whereas the default branch expects an Executor and a FlowCollectorAction from them.
        Context context = (Context)contextProvider.get();
        store.EventStore eventStore = (store.EventStore)dataProvider.get();
        upload.UploadConfig uploadConfig = (upload.UploadConfig)configProvider.get();
        clock.Clock currentClock = (clock.Clock)clockProvider.get();
        return new upload.UploadScheduler(context, eventStore, uploadConfig);
    }
}
