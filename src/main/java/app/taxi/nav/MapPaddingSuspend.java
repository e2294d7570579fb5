/*
 * Coroutine body that sets the map's padding from three Compose int states and a fixed 8 dp
 * margin. create copies the context, map and the three states into a fresh instance. invokeSuspend
 * reads the current state values once, so later changes to them take effect only when the body
 * runs again.
 */
package app.taxi.nav;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.mapview.MapHandle;
import kotlin.ResultKt;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import app.support2.ComposeUtilsKt;

public final class MapPaddingSuspend extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Context context;
    public final MapHandle map;
    public final IntState start;
    public final IntState end;
    public final IntState bottom;

    public MapPaddingSuspend(Context context, MapHandle map, IntState start, IntState end, IntState bottom, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.map = map;
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IntState end = this.end;
        IntState bottom = this.bottom;
        return new MapPaddingSuspend(this.context, this.map, this.start, end, bottom, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapPaddingSuspend mapPaddingSuspend = (MapPaddingSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mapPaddingSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Start and end are added and passed as the second setPadding argument; for example start
        // 120 and end 40 give 160. Both states must be MutableIntState or the cast throws.
        int startPadding = ((MutableIntState) this.start).getIntValue() + ((MutableIntState) this.end).getIntValue();
        // 8 dp converted to pixels for this context and truncated toward zero by the int cast; the
        // same value goes to the first and third arguments.
        int vPadding = (int) ComposeUtilsKt.dpToPx(8.0f, this.context);
        int bottomPadding = ((MutableIntState) this.bottom).getIntValue();
        this.map.setPadding(vPadding, startPadding, vPadding, bottomPadding);
        return Unit.INSTANCE;
    }
}
