/*
 * Applies one camera command to a Google map, as a Kotlin suspend lambda. create copies the
 * captured map and Context into a fresh instance and stores the command in event. invoke calls
 * create and then runs invokeSuspend, which chooses the camera update by the command's runtime
 * type. A location command animates to that point, a bounds command animates to fit the bounds
 * with padding, and a move command jumps there without animation. Any other CameraCommand subtype
 * is ignored, and both location branches read the live camera zoom so the zoom is never lowered.
 */
package app.rental;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import app.location.LocationConversionsKt;
import app.ride.AnimateCameraLatLngBounds;
import app.ride.AnimateCameraToLocation;
import app.ride.CameraCommand;
import app.ride.MoveCamera;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.support2.ComposeUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MapEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the CameraCommand being handled.
     */
    public Object event;
    public final GoogleMap mapController;
    public final Context context;

    public MapEffectHandler(GoogleMap mapController, Context context, Continuation continuation) {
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
        // Rethrows if the resumed value carries a failure, so a failed resumption never reaches
        // the map.
        ResultKt.throwOnFailure(obj);
        CameraCommand cameraCommand = (CameraCommand) this.event;
        if (cameraCommand instanceof AnimateCameraToLocation) {
            // The zoom is max(current, 15): a camera at zoom 12 animates in to 15, and one at 17
            // stays at 17.
            this.mapController.animateCamera(CameraUpdateFactory.newLatLngZoom(LocationConversionsKt.toLatLng(((AnimateCameraToLocation) cameraCommand).location), Math.max(this.mapController.getCameraPosition().zoom, 15.0f)));
        } else if (cameraCommand instanceof AnimateCameraLatLngBounds) {
            AnimateCameraLatLngBounds animateCameraLatLngBounds = (AnimateCameraLatLngBounds) cameraCommand;
            // The 24 dp padding is converted to pixels with the Context and truncated to int,
            // keeping the bounds that far inside the map edges.
            this.mapController.animateCamera(CameraUpdateFactory.newLatLngBounds(animateCameraLatLngBounds.latLngBounds, (int) ComposeUtilsKt.dpToPx(24.0f, this.context)));
        } else if (cameraCommand instanceof MoveCamera) {
            // Keep the current zoom unless it is below 15
            this.mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationConversionsKt.toLatLng(((MoveCamera) cameraCommand).location), this.mapController.getCameraPosition().zoom > 15.0f ? this.mapController.getCameraPosition().zoom : 15.0f));
        }
        return Unit.INSTANCE;
    }
}
