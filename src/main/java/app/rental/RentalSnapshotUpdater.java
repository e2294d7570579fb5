/*
 * Applies a package selection from a SnapshotEvent to the view model and restarts its rent job,
 * but only when the package id changes. The new id is written inside a nested Compose mutable
 * snapshot that is then applied, so readers see the change as one commit. After the apply
 * succeeds, the rent job is started on the view model's own scope. An unchanged id skips both the
 * write and the restart.
 */
package app.rental;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.lifecycle.ViewModelScopeKt;
import pg.SnapshotEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class RentalSnapshotUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final ZoneMapViewModel viewModel;

    public RentalSnapshotUpdater(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        RentalSnapshotUpdater rentalSnapshotUpdater = new RentalSnapshotUpdater(this.viewModel, continuation);
        rentalSnapshotUpdater.event = obj;
        return rentalSnapshotUpdater;
    }

    public final Object invoke(Object obj, Object completion) {
        return ((RentalSnapshotUpdater) create((SnapshotEvent) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SnapshotEvent snapshotEvent = (SnapshotEvent) this.event;
        // Example: with selected id 5, an event with id 5 does nothing, while an event with id 7
        // writes 7 and restarts the job.
        if (snapshotEvent.packageId != this.viewModel.getSelectedPackageId()) {
            ZoneMapViewModel zoneMapViewModel = this.viewModel;
            // Change the selection inside a nested mutable snapshot and apply it atomically
            Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
            MutableSnapshot mutableSnapshot = currentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) currentSnapshot : null;
            MutableSnapshot nestedSnapshot;
            // Fails with IllegalStateException when the current snapshot is read-only or cannot
            // give a nested mutable one.
            if (mutableSnapshot == null || (nestedSnapshot = mutableSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
            }
            try {
                // makeCurrent returns the previous snapshot, which the finally block restores even
                // if the setter throws.
                Snapshot snapshotMakeCurrent = nestedSnapshot.makeCurrent();
                try {
                    zoneMapViewModel.setSelectedPackageId(snapshotEvent.packageId);
                } finally {
                    Snapshot.restoreCurrent(snapshotMakeCurrent);
                }
                // apply commits to the parent snapshot; check throws if the apply failed, and the
                // job is then not restarted.
                nestedSnapshot.apply().check();
            } finally {
                // The nested snapshot is disposed on every path, including a failed apply.
                nestedSnapshot.dispose();
            }
            this.viewModel.startRentJob(ViewModelScopeKt.getViewModelScope(this.viewModel));
        }
        return Boolean.TRUE;
    }
}
