/*
 * Pipeline call that registers or unregisters a registration and completes a Task. Mode 0, built
 * from a MapViewModel, runs the registration's register call and records it in the runner's
 * registrations under its Composer. Mode 1, built from a Composer, removes that entry and runs the
 * unregister call. Availability and required features come from the registration's builder, which
 * mode 1 finds through the runner.
 */
package api.internal;

import common.Feature;

import listeners.RegistrationHolder;

import tasks.TaskCompletionSource;

import tracking.PendingResultTracker;

public final class RegistrationCall extends ApiCallTask {
    public final int mode;
    public final Object target;

    public RegistrationCall(Composer target, TaskCompletionSource completionSource) {
        super(4, completionSource);
        this.mode = 1;
        this.target = target;
    }

    public RegistrationCall(MapViewModel target, TaskCompletionSource completionSource) {
        super(3, completionSource);
        this.mode = 0;
        this.target = target;
    }

    @Override
    public final void onSetCompletion(PendingResultTracker tracker, boolean flag) {
    }

    @Override
    public final boolean isAvailable(ExtractionRunner m) {
        int value = this.mode;
        Object target = this.target;
        switch (value) {
            case 0 : {
                return ((MapViewModel)target).builder.entriesUsed;
            }
            default : {
                // The registration may already be gone; an absent entry counts as not available.
                MapViewModel registration = (MapViewModel)m.registrations.get((Composer)target);
                return registration != null && registration.builder.entriesUsed;
            }
        }

    }

    @Override
    public final Feature[] getRequiredFeatures(ExtractionRunner m) {
        int value = this.mode;
        Object target = this.target;
        switch (value) {
            case 0 :
                return (Feature[])((MapViewModel)target).builder.entries;
            default : {
                MapViewModel registration = (MapViewModel)m.registrations.get((Composer)target);
                // Returns null when no registration is stored under the Composer.
                return registration == null ? null : (Feature[])registration.builder.entries;
            }
        }
    }

    @Override
    public final void doExecute(ExtractionRunner m) {
        int mode = this.mode;
        TaskCompletionSource source = this.completionSource;
        Object target = this.target;
        switch (mode) {
            case 0 : {
                // Registration runs first. The entry is stored only when its state carries a
                // non-null Composer, so a registration without one cannot be found by a later
                // unregister.
                MapViewModel registration = (MapViewModel)target;
                ((RegistrationApi)((RegistrationHolder) registration.builder.deferredError).registerCall).register(m.logger, source);
                Composer key = ((AutoTopUpState) registration.builder.valueComparator).composer;
                if (key != null) {
                    m.registrations.put(key, registration);
                }

                return;
            }
            default : {
                // remove both fetches and drops the entry, so a second unregister for the same
                // Composer finds nothing.
                MapViewModel registration = (MapViewModel)m.registrations.remove((Composer)target);
                if (registration != null) {
                    ((RegistrationApi)((RegistrationHolder) registration.counterpart.call).unregisterCall).register(m.logger, source);
                    ((AutoTopUpState) registration.builder.valueComparator).cancel();
                } else {
                    // With nothing to unregister, the task completes with false rather than
                    // failing.
                    source.setResult(Boolean.FALSE);
                }

                return;
            }
        }
    }
}
