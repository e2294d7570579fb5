/*
 * A coroutine body that centers the map on the current location once one is known. It reads the
 * location and the map handle through two captured delegates. If the map is zoomed far out, it
 * jumps there, and it always clears the camera-visible flag once a location exists.
 */
package app.ride;

import app.maps.MapHandle;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.location.LocationConversionsKt;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.location.Location;

public final class CenterCameraOnLocation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final H0.l1_2 $locationState$delegate;
    public final H0.l1_2 $cameraState$delegate;
    public final H0.h0_2 $cameraVisible$delegate;

    /**
     * The three captured delegates are passed unchanged to each new instance that create makes.
     */
    public CenterCameraOnLocation(H0.l1_2 delegateState, H0.l1_2 delegateState2, H0.h0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.$locationState$delegate = delegateState;
        this.$cameraState$delegate = delegateState2;
        this.$cameraVisible$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance holding the same captured delegates, so runs share no
        // state apart from those delegates.
        return new CenterCameraOnLocation(this.$locationState$delegate, this.$cameraState$delegate, this.$cameraVisible$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The coroutine scope argument is not used by the body; Unit is passed as the first resume
        // value.
        return ((CenterCameraOnLocation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows the failure if the resume value is a failed Result, so the body runs only
        // on success.
        ResultKt.throwOnFailure(obj);
        H0.l1_2 locationState = this.$locationState$delegate;
        Location mapLocation = (Location) locationState.getValue();
        // With no location yet, the method returns early and the camera-visible flag keeps its
        // current value.
        if (mapLocation == null) {
            return Unit.INSTANCE;
        }
        H0.l1_2 delegateState = this.$cameraState$delegate;
        // The camera moves only at zoom 3.0 or below. For example, at zoom 2.5 it jumps to the
        // location at zoom 14.999987, while at zoom 12 the user's view is left alone.
        if (((MapHandle) delegateState.getValue()).cameraPosition().zoom <= 3.0f) {
            ((MapHandle) delegateState.getValue()).moveCamera(CameraUpdateFactory.newLatLngZoom(LocationConversionsKt.toLatLng((Location) locationState.getValue()), 14.999987f));
        }
        // This runs whenever a location exists, whether or not the camera moved.
        this.$cameraVisible$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
