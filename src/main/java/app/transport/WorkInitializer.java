/*
 * Holds the executor, backend registry, flow collector action, event store and rental request
 * given at construction as final fields; it implements EventScheduler and declares no methods of
 * its own.
 */
package app.transport;

import runtime.Source;

import backend.BackendRegistry;

import upload.FlowCollectorAction;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class WorkInitializer
implements EventScheduler {
    /**
     * The logger is named after runtime.Source, not after this class.
     */
    public static final Logger LOGGER = Logger.getLogger(Source.class.getName());
    public final Executor executor;
    public final BackendRegistry guard;
    public final store.EventStore workScheduler;
    public final FlowCollectorAction uploader;
    public final sync.RentalRequest synchronizer;

    /**
     * The registry is stored in guard and the event store in workScheduler.
     */
    public WorkInitializer(Executor executor, BackendRegistry registry, FlowCollectorAction flowCollectorAction, store.EventStore eventStore, sync.RentalRequest rentalRequest) {
        this.executor = executor;
        this.guard = registry;
        this.uploader = flowCollectorAction;
        this.workScheduler = eventStore;
        this.synchronizer = rentalRequest;
    }
}
