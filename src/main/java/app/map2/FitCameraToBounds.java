/*
 * Coroutine body that frames the map camera around a list of coordinates. When the list is
 * non-empty and the visible flag reads true, it grows bounds over every point and asks the maps
 * service binder for a camera update fitting those bounds into a box sized from the screen width
 * and the given view height. Under the map state's lock it then moves the attached map's camera,
 * or stores the update as pending when no map is attached. create rebuilds the body with the same
 * captured values, and invoke runs it at once.
 */
package app.map2;

import app.check.Check;
import app.coroutine.ArityContinuationImpl;
import app.errors.IllegalStateErrorException;
import kotlin.jvm.functions.Function2;
import app.map.CameraBinder;
import app.map.CameraDelegate;
import app.map.CameraStub;
import app.map.LatLngBoundsBuilder;
import app.map.MapHandle;
import app.map.MapState;
import app.map.MapWrapper;
import app.map.ParcelUtils;
import app.map.PendingCameraUpdate;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.state.MutableState;
import app.support2.CameraUpdateFactory;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

public final class FitCameraToBounds extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final List<LatLng> points;
    public final MapState mapState;
    public final Context context;
    /**
     * Height the fit box is derived from; only 70% of it is used.
     */
    public final float viewHeight;
    /**
     * Read as a Boolean; the camera is touched only while it is true.
     */
    public final MutableState visibleState;

    public FitCameraToBounds(List<LatLng> list, MapState mapState, Context context, float f, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.points = list;
        this.mapState = mapState;
        this.context = context;
        this.viewHeight = f;
        this.visibleState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FitCameraToBounds(points, mapState, context, viewHeight, visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FitCameraToBounds) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Empty list: there is nothing to frame, so the body returns without moving the camera or
        // storing a pending update.
        if (points.isEmpty()) {

        } else if (((Boolean) visibleState.getValue()).booleanValue()) {
            LatLngBoundsBuilder latLngBoundsBuilder = new LatLngBoundsBuilder();
            for (LatLng latLng : points) {
                latLngBoundsBuilder.include(latLng);
            }
            MapState mapState = this.mapState;
            LatLngBounds bounds = latLngBoundsBuilder.build();
            // 70% of the screen width, truncated toward zero: a 1080-pixel-wide screen gives 756.
            int width = (int) ((double) context.getResources().getDisplayMetrics().widthPixels * 0.7d);
            // Same 70% rule for the view height: 1500 gives 1050.
            int height = (int) (((double) viewHeight) * 0.7d);
            MapWrapper cameraUpdate;
            try {
                // Requests the camera update for the bounds from the maps service binder
                CameraDelegate delegate = CameraUpdateFactory.delegate;
                Check.checkNotNull(delegate, "CameraUpdateFactory is not initialized");
                Parcel data = delegate.obtainParcel();
                ParcelUtils.writeParcelable(data, bounds);
                data.writeInt(width);
                data.writeInt(height);
                data.writeInt(0);
                Parcel reply = delegate.transact(data, 11);
                CameraBinder binder = CameraStub.asInterface(reply.readStrongBinder());
                reply.recycle();
                cameraUpdate = new MapWrapper(binder);
            } catch (RemoteException e) {
                throw new IllegalStateErrorException(e, 0);
            }
            synchronized (mapState.lock) {
                MapHandle map = (MapHandle) mapState.map.getValue();
                // The move owner is cleared in both branches, before the update is applied or
                // stored.
                mapState.moveOwner.setValue(null);
                if (map == null) {
                    // No map attached yet: keep the update until one is
                    PendingCameraUpdate pending = new PendingCameraUpdate(cameraUpdate);
                    PendingCameraUpdate previous = (PendingCameraUpdate) mapState.pendingUpdate.getValue();
                    // Any earlier pending update is replaced, so only the latest fit waits for a
                    // map.
                    mapState.pendingUpdate.setValue(pending);
                } else {
                    map.moveCamera(cameraUpdate);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
