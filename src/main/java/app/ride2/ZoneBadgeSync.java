/*
 * Switches a map between two zone displays. When enabled is true it clears what the controller
 * from mapProvider has drawn and has the renderer draw badges for zones that define one. When
 * enabled is false it clears the renderer and lets the controller draw every zone. A null enabled
 * flag or zone list leaves both untouched.
 */
package app.ride2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.map.MapController;
import app.mapview.MapHandle;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.zones.ZoneAvailability;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import tormevan.app.data.map.Coordinates;
import tormevan.core.data.map.ZoneBadge;

public final class ZoneBadgeSync extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Boolean enabled;

   public final List zones;

   /**
    * Called on each run to obtain the controller; the controller is not cached.
    */
   public final Function0 mapProvider;

   /**
    * Draws badge markers into store; it is cleared when the full zone view is shown.
    */
   public final app.map.MarkerStyleRenderer renderer;

   public final MapHandle store;

   public final Context context;

   public ZoneBadgeSync(Boolean var1, List var2, Function0 var3, app.map.MarkerStyleRenderer var4, MapHandle var5, Context var6, Continuation var7) {
      super(2, var7);
      this.enabled = var1;
      this.zones = var2;
      this.mapProvider = var3;
      this.renderer = var4;
      this.store = var5;
      this.context = var6;
   }

   public final Continuation create(Object var1, Continuation var2) {
      return (Continuation)(new ZoneBadgeSync(this.enabled, this.zones, this.mapProvider, this.renderer, this.store, this.context, var2));
   }

   public final Object invoke(Object var1, Object var2) {
      return ((ZoneBadgeSync)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object var1) {
      ResultKt.throwOnFailure(var1);
      Unit var2 = Unit.INSTANCE;
      if (this.enabled == null) {
         return var2;
      } else {
         List var17 = this.zones;
         if (var17 == null) {
            return var2;
         } else {
            // Each branch clears one display before filling the other.
            MapController var16 = (MapController)this.mapProvider.invoke();
            Iterable var18;
            if (Intrinsics.areEqual(this.enabled, Boxing.boxBoolean(true))) {
               var16.clear();
               var18 = (Iterable)var17;
               Collection var4 = (Collection)(new ArrayList());
               Iterator var3 = var18.iterator();

               // Only zones that carry a badge are drawn.
               while(true) {
                  if (!var3.hasNext()) {
                     var18 = (Iterable)var4;
                     break;
                  }

                  Object var6 = var3.next();
                  ZoneBadge var5;
                  // Each badge becomes a ZoneBadge with the zone id, the badge label and the badge
                  // position; zones whose badge is null are skipped rather than added as null.
                  // Example: three zones of which one has a badge yield a one-element list.
                  if (((ZoneAvailability)var6).getZone().getBadge() != null) {
                     Integer var7 = Boxing.boxInt(((ZoneAvailability)var6).getZone().getId());
                     String var11 = ((ZoneAvailability)var6).getZone().getBadge().getLabel();
                     Coordinates var10 = ((ZoneAvailability)var6).getZone().getBadge().getPosition();
                     var5 = new ZoneBadge(var7, var11, var10);
                  } else {
                     var5 = null;
                  }

                  if (var5 != null) {
                     var4.add(var5);
                  }
               }

               // Renders the filtered badge list, not the original zones.
               this.renderer.render(this.store, this.context, var18);
            } else {
               this.renderer.clear();
               // The controller gets the full, unfiltered zone list, including zones without
               // badges.
               var16.render(this.store, this.context, var17);
            }

            return var2;
         }
      }
   }
}
