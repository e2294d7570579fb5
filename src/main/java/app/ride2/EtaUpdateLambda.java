/*
 * Suspend lambda that computes one ETA value from Compose int states and writes it to etaOutput.
 * It halves the remaining-plus-elapsed time and, when a vehicle is present, enforces a floor built
 * from the pickup and reserve buffers.
 */
package app.ride2;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tormevan.rider.data.vehicle.Vehicle;

public final class EtaUpdateLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final int totalDuration;
    public final IntState reserveBuffer;
    public final IntState etaOutput;
    public final Vehicle vehicle;
    public final int minimumEta;
    public final IntState startTime;
    public final IntState elapsed;
    public final IntState pickupBuffer;

    public EtaUpdateLambda(int totalDuration, Vehicle vehicle, int minimumEta, IntState startTime, IntState elapsed, IntState pickupBuffer, IntState reserveBuffer, IntState etaOutput, Continuation continuation) {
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
        // The remaining time is totalDuration minus startTime, and elapsed is added to it. For
        // example, 600 - 100 + 40 = 540, which halves to 270. Every IntState must be a
        // MutableIntState at runtime, or these casts throw.
        int duration = (this.totalDuration - ((MutableIntState) this.startTime).getValue()) + ((MutableIntState) this.elapsed).getValue();
        // Midpoint of the remaining time and the elapsed time
        int interpolatedDuration = duration / 2;
        // With no vehicle, the halved value is used as is, with no floor.
        if (this.vehicle != null) {
            int value = ((MutableIntState) this.pickupBuffer).getValue() + ((MutableIntState) this.reserveBuffer).getValue();
            // If the halved value falls below the sum of both buffers, minimumEta is added to that
            // sum. For example, pickup 120 plus reserve 200 gives 320, and 270 < 320, so the ETA
            // becomes 60 + 320 = 380.
            if (interpolatedDuration < value) {
                interpolatedDuration = this.minimumEta + value;
            }
        }
        ((MutableIntState) this.etaOutput).setValue(interpolatedDuration);
        return Unit.INSTANCE;
    }
}
