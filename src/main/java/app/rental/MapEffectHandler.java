package app.rental;

import android.content.Context;
import app.map.MapController;
import app.navigation.typecast.CommonExtensions;
import app.ride.AnimateCameraLatLngBounds;
import app.ride.AnimateCameraToLocation;
import app.ride.CameraCommand;
import app.ride.MoveCamera;
import app.support2.AppHelpers;
import app.support2.CameraUpdates;
import app.support2.ComposeUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs one camera command on the map controller. Command types not listed here are ignored without
 * any effect.
 */
public final class MapEffectHandler extends SuspendLambda implements Function2 {
    public Object event;
    public final MapController mapController;
    public final Context context;

    public MapEffectHandler(MapController mapController, Context context, Continuation continuation) {
        super(2, continuation);
        this.mapController = mapController;
        this.context = context;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        MapEffectHandler mapEffectHandler = new MapEffectHandler(this.mapController, this.context, continuation);
        mapEffectHandler.event = obj;
        return mapEffectHandler;
    }

    public final Object invoke(Object obj, Object completion) {
        return ((MapEffectHandler) create((CameraCommand) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CameraCommand cameraCommand = (CameraCommand) this.event;
        // The checks are made in order, so a command matching more than one type is handled by the
        // first one only.
        if (cameraCommand instanceof AnimateCameraToLocation) {
            AppHelpers.moveCameraToLocation(this.mapController, ((AnimateCameraToLocation) cameraCommand).location);
        } else if (cameraCommand instanceof AnimateCameraLatLngBounds) {
            AnimateCameraLatLngBounds animateCameraLatLngBounds = (AnimateCameraLatLngBounds) cameraCommand;
            // Fits the bounds with 24 dp of padding, converted to pixels for this context. For
            // example, at density 2.0 that is 48 px.
            this.mapController.animateCamera(CameraUpdates.newLatLngBounds(animateCameraLatLngBounds.bounds, (int) ComposeUtilsKt.dpToPx(24.0f, this.context)));
        } else if (cameraCommand instanceof MoveCamera) {
            // Keep the current zoom unless it is below 15
            this.mapController.moveCamera(CameraUpdates.newLatLngZoom(CommonExtensions.toLatLng(((MoveCamera) cameraCommand).location), this.mapController.getCameraPosition().zoom > 15.0f ? this.mapController.getCameraPosition().zoom : 15.0f));
        }
        return Unit.INSTANCE;
    }
}
