/*
 * Coroutine body that reads the current marker from a Compose state and, when there is one, sets
 * the marker's position from the driver's coordinates in the ride state. The two fields are
 * captured at construction and copied into each fresh instance that create makes for a
 * continuation.
 */
package app.taxi.nav;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.google.android.gms.maps.model.Marker;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that moves the driver's marker to the driver's place.
 */
public final class CameraUpdateSuspend extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final HomeUiState viewModel;
    public final MutableState cameraState;

    public CameraUpdateSuspend(HomeUiState viewModel, MutableState cameraState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.cameraState = cameraState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraUpdateSuspend(this.viewModel, this.cameraState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept; the body runs at once and Unit is returned.
        CameraUpdateSuspend cameraUpdateSuspend = (CameraUpdateSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraUpdateSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Marker captureRequest2 = (Marker) this.cameraState.getValue();
        // Until a marker has been stored the state holds null and no position is set.
        if (captureRequest2 != null) {
            // The field is typed HomeUiState but must be a RideState here, or this cast throws
            // ClassCastException.
            tormevan.app.data.taxi.Driver driverSimulator = ((RideState) this.viewModel).driver;
            captureRequest2.setPosition(driverSimulator.getCoordinates().toLatLng());
        }
        return Unit.INSTANCE;
    }
}
