package app.ride2;

import app.snapshot.IntSource;
import app.snapshot.MutableIntSource;
import app.results.ResultKt;
import app.base.Unit;
import app.continuations.Continuation;
import app.coroutine.ArityContinuationImpl;
import app.functions.Function2;
import app.navigation.typecast.CoroutineScope;
import tormevan.rider.data.vehicle.Vehicle;

/**
 * Coroutine body that recomputes the ETA from the shared int sources and writes it to etaOutput.
 * Every run reads the current source values, so the result reflects them at that moment.
 */
public final class EtaUpdateLambda extends ArityContinuationImpl implements Function2 {
    public final int totalDuration;
    public final IntSource reserveBuffer;
    public final IntSource etaOutput;
    public final Vehicle vehicle;
    public final int minimumEta;
    public final IntSource startTime;
    public final IntSource elapsed;
    public final IntSource pickupBuffer;

    public EtaUpdateLambda(int totalDuration, Vehicle vehicle, int minimumEta, IntSource startTime, IntSource elapsed, IntSource pickupBuffer, IntSource reserveBuffer, IntSource etaOutput, Continuation continuation) {
        super(2, continuation);
        this.totalDuration = totalDuration;
        this.vehicle = vehicle;
        this.minimumEta = minimumEta;
        this.startTime = startTime;
        this.elapsed = elapsed;
        this.pickupBuffer = pickupBuffer;
        this.reserveBuffer = reserveBuffer;
        this.etaOutput = etaOutput;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EtaUpdateLambda(this.totalDuration, this.vehicle, this.minimumEta, this.startTime, this.elapsed, this.pickupBuffer, this.reserveBuffer, this.etaOutput, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((EtaUpdateLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Remaining time plus elapsed time. For example, totalDuration 600, startTime 200 and
        // elapsed 100 give duration 500.
        int duration = (this.totalDuration - ((MutableIntSource) this.startTime).getValue()) + ((MutableIntSource) this.elapsed).getValue();
        // Midpoint of the remaining time and the elapsed time
        int interpolatedDuration = duration / 2;
        // The pickup and reserve floor applies only when a vehicle is present. With no vehicle the
        // halved value is written as it is, even when it is zero or negative.
        if (this.vehicle != null) {
            int value = ((MutableIntSource) this.pickupBuffer).getValue() + ((MutableIntSource) this.reserveBuffer).getValue();
            // When the halved duration falls below the combined buffers, it becomes minimumEta
            // plus those buffers. For example, 30 and 40 give a buffer sum of 70, so a halved
            // value of 50 becomes minimumEta + 70.
            if (interpolatedDuration < value) {
                interpolatedDuration = this.minimumEta + value;
            }
        }
        ((MutableIntSource) this.etaOutput).setValue(interpolatedDuration);
        return Unit.INSTANCE;
    }
}
