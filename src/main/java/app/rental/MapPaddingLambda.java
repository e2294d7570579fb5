package app.rental;

import android.content.Context;

import app.navigation.typecast.CoroutineScope;
import base.Unit;
import continuation.Continuation;
import app.coroutine.ArityContinuationImpl;
import app.functions.Function2;
import functions.OnCompleteCallback;
import map.MapView;
import results.ResultChecks;
import state.DimenProvider;
import state.DimenValue;
import app.support2.ComposeUtilsKt;

/**
 * Sets map padding from dimension values, then calls onComplete.
 */
public final class MapPaddingLambda extends ArityContinuationImpl implements Function2 {
    public final MapView map;
    public final Context context;
    public final OnCompleteCallback onComplete;
    public final DimenValue topDimen;
    public final DimenValue heightDimen;
    public final DimenValue bottomDimen;

    public MapPaddingLambda(MapView mapView, Context context, OnCompleteCallback onCompleteCallback, DimenValue topDimen, DimenValue heightDimen, DimenValue bottomDimen, Continuation continuation) {
        super(2, continuation);
        this.map = mapView;
        this.context = context;
        this.onComplete = onCompleteCallback;
        this.topDimen = topDimen;
        this.heightDimen = heightDimen;
        this.bottomDimen = bottomDimen;
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        DimenValue heightDimen = this.heightDimen;
        DimenValue bottomDimen = this.bottomDimen;
        return new MapPaddingLambda(map, context, onComplete, topDimen, heightDimen, bottomDimen, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object value, Object obj) {
        // Unlike the sibling lambdas, this one returns the result of invokeSuspend directly.
        return ((MapPaddingLambda) create((CoroutineScope) value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;

        MapView mapViewLocal = map;
        // With no map, it returns early and onComplete is not called.
        if (mapViewLocal == null) {
            return unit;
        }

        int pixels = ((DimenProvider) this.topDimen).getPixels();
        // The top padding is the sum of two dimensions. For example, 40 px + 300 px gives 340 px.
        int peekHeight = ((DimenProvider) this.heightDimen).getPixels() + pixels;

        // dpToPx(8, context)
        int horizontalPadding = (int) ComposeUtilsKt.dpToPx(8.0f, context);

        int buttonHeight = ((DimenProvider) this.bottomDimen).getPixels();

        mapViewLocal.setPadding(
                horizontalPadding,
                peekHeight,
                horizontalPadding,
                buttonHeight
        );

        // call onComplete
        onComplete.invoke();

        return unit;
    }
}
