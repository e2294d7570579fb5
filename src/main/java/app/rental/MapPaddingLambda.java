/*
 * Coroutine block that sets the Google map's padding from three measured sizes and then signals
 * completion. The top inset is the top value plus the height value, and the left and right sides
 * each get 8 dp converted to pixels for the given context. The bottom inset is the bottom value.
 * create carries every captured value into the new instance and drops the scope argument.
 */
package app.rental;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.maps.GoogleMap;
import kotlin.ResultKt;
import androidx.compose.runtime.IntState;
import app.support2.ComposeUtilsKt;

public final class MapPaddingLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final GoogleMap map;
    public final Context context;
    public final Function0 onComplete;
    public final IntState topDimen;
    public final IntState heightDimen;
    public final IntState bottomDimen;

    public MapPaddingLambda(GoogleMap mapView, Context context, Function0 onCompleteCallback, IntState topDimen, IntState heightDimen, IntState bottomDimen, Continuation continuation) {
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
        IntState heightDimen = this.heightDimen;
        IntState bottomDimen = this.bottomDimen;
        return new MapPaddingLambda(map, context, onComplete, topDimen, heightDimen, bottomDimen, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object value, Object obj) {
        // Unlike the sibling blocks, this returns whatever invokeSuspend returns, which here is
        // always Unit.
        return ((MapPaddingLambda) create((CoroutineScope) value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;

        GoogleMap mapViewLocal = map;
        if (mapViewLocal == null) {
            // With no map the block returns early and onComplete is not called, so anything
            // waiting on that callback gets no signal.
            return unit;
        }

        int pixels = this.topDimen.getIntValue();
        // Example: a top value of 24 px and a height of 300 px give a top padding of 324 px.
        int peekHeight = this.heightDimen.getIntValue() + pixels;

        // dpToPx(8, context)
        int horizontalPadding = (int) ComposeUtilsKt.dpToPx(8.0f, context);

        int buttonHeight = this.bottomDimen.getIntValue();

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
