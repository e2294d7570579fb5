/*
 * Keeps station markers on a map in step with a station list. It reads the current
 * marker-to-station-id map from markersProvider. It then either removes every marker or, in
 * cluster mode, refreshes matching markers, removes orphans and adds markers for new stations.
 * Finally it reports the resulting map through onResult. Nothing happens unless both enabled and
 * the station list are non-null.
 */
package app.ride2;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.markers.MarkerStyle;
import app.mapview.MapHandle;
import app.maps.CaptureRequest2;
import app.mapview.model.MapMarkerOptions;
import kotlin.ResultKt;
import app.support2.ComposeUtilsKt;
import app.support2.DualScreenKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import tormevan.rider.data.vehicle.Station;

public final class StationMarkerSync extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Null skips the whole sync, leaving the markers and onResult untouched.
    */
   public final Boolean enabled;

   public final List stations;

   /**
    * Supplies the current markers, each mapped to its station id.
    */
   public final Function0 markersProvider;

   public final boolean clusterMode;

   public final Function1 onResult;

   public final Context context;

   /**
    * Creates new markers; a null return skips that station.
    */
   public final MapHandle markerFactory;

   /**
    * Applied as the z-index of newly added markers only; refreshed markers are not given one here.
    */
   public final float scale;

   public StationMarkerSync(Boolean var1, List var2, Function0 var3, boolean var4, Function1 var5, Context var6, MapHandle var7, float var8, Continuation var9) {
      super(2, var9);
      this.enabled = var1;
      this.stations = var2;
      this.markersProvider = var3;
      this.clusterMode = var4;
      this.onResult = var5;
      this.context = var6;
      this.markerFactory = var7;
      this.scale = var8;
   }

   public final Continuation create(Object var1, Continuation var2) {
      return (Continuation)(new StationMarkerSync(this.enabled, this.stations, this.markersProvider, this.clusterMode, this.onResult, this.context, this.markerFactory, this.scale, var2));
   }

   public final Object invoke(Object var1, Object var2) {
      return ((StationMarkerSync)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object var1) {
      ResultKt.throwOnFailure(var1);
      Unit var9 = Unit.INSTANCE;
      if (this.enabled == null) {
         return var9;
      } else {
         List var12 = this.stations;
         if (var12 == null) {
            return var9;
         } else {
            // Read once; every later step uses this map.
            Map var2 = (Map)this.markersProvider.invoke();
            boolean var4 = Intrinsics.areEqual(this.enabled, Boxing.boxBoolean(true));
            Function1 var3 = this.onResult;
            // When enabled is false, or clustering is off, every marker is removed and an empty map
            // is reported. Incremental syncing happens only when enabled is true and clusterMode
            // is set.
            if (!var4 || !this.clusterMode) {
               // Removal runs over the whole snapshot, including markers whose station is still
               // listed.
               Iterator var21 = var2.entrySet().iterator();

               while(var21.hasNext()) {
                  ((CaptureRequest2)((Map.Entry)var21.next()).getKey()).removeMarker();
               }

               var3.invoke(MapsKt.emptyMap());
               return var9;
            } else {
               // Markers whose station is still listed are refreshed; the others are collected for removal.
               Set var17 = (Set)(new LinkedHashSet());
               Iterator var19 = var2.entrySet().iterator();

               while(var19.hasNext()) {
                  Map.Entry var26 = (Map.Entry)var19.next();
                  CaptureRequest2 var27 = (CaptureRequest2)var26.getKey();
                  int var5 = ((Number)var26.getValue()).intValue();
                  Station var32 = null;
                  // Linear search for the first station whose id equals the marker's id; if
                  // station ids repeat, the first one matches.
                  Iterator var18 = ((Iterable)var12).iterator();

                  while(var18.hasNext()) {
                     Station var20 = (Station)var18.next();
                     if (var20.getId() == var5) {
                        var32 = var20;
                        break;
                     }
                  }

                  if (var32 != null) {
                     Bitmap var25 = DualScreenKt.loadBitmap(this.context, var32.getIconUrl(), var32.getIconName());
                     var27.setPosition(var32.getPosition().toLatLng());
                     var27.setIcon(BitmapDescriptorFactory.fromBitmap(var25));
                     int var6 = var25.getWidth();
                     int var7 = var25.getHeight();
                     // The horizontal anchor is dpToPx(17.5) divided by the bitmap width, and the
                     // vertical anchor is always 1.0; if dpToPx gives 35 and the bitmap is 70 px
                     // wide, the anchor is (0.5, 1.0).
                     float var8 = ComposeUtilsKt.dpToPx(17.5F, this.context) / var25.getWidth();
                     // The style is stored as the marker's tag and its anchor is then applied, so
                     // the tag and the anchor agree.
                     MarkerStyle var28 = new MarkerStyle(var6, var7, new Pair(Float.valueOf(var8), Float.valueOf(1.0F)), null, false, 24);
                     var27.setTag(var28);
                     Pair var38 = var28.anchor;
                     var27.setAnchor(((Number)var38.getFirst()).floatValue(), ((Number)var38.getSecond()).floatValue());
                  } else {
                     // Unmatched markers are collected here and removed later, after the kept map
                     // has been built.
                     var17.add(var27);
                  }
               }

               // Copy of the snapshot without the orphaned markers, keeping the snapshot's order;
               // the provider's map itself is not changed here.
               LinkedHashMap var10 = new LinkedHashMap(var2);
               ((Collection)var10.keySet()).removeAll(var17);
               Map var11 = MapsKt.optimizeReadOnlyMap(var10);
               Iterator var18 = var17.iterator();

               while(var18.hasNext()) {
                  ((CaptureRequest2)var18.next()).removeMarker();
               }

               var17.clear();
               // Stations that have no marker yet.
               ArrayList var33 = new ArrayList();
               Iterator var13 = ((Iterable)var12).iterator();

               while(var13.hasNext()) {
                  Object var20 = var13.next();
                  Station var34 = (Station)var20;
                  Object var24 = null;
                  // A station counts as new only if no entry in the snapshot carries its id;
                  // orphans never match a listed station, so checking the snapshot rather than the
                  // kept map gives the same answer.
                  Iterator var23 = ((Iterable)var2.entrySet()).iterator();

                  while(var23.hasNext()) {
                     Object var30 = var23.next();
                     if (((Number)((Map.Entry)var30).getValue()).intValue() == var34.getId()) {
                        var24 = var30;
                        break;
                     }
                  }

                  if (var24 == null) {
                     var33.add(var20);
                  }
               }

               ArrayList var35 = new ArrayList();
               Iterator var14 = var33.iterator();

               while(var14.hasNext()) {
                  Station var34 = (Station)var14.next();
                  // Each new station gets its own marker options with position, icon and z-index;
                  // its style and anchor follow the same rule as refreshed markers.
                  Bitmap var25 = DualScreenKt.loadBitmap(this.context, var34.getIconUrl(), var34.getIconName());
                  MapMarkerOptions var31 = new MapMarkerOptions();
                  var31.setPosition(var34.getPosition().toLatLng());
                  var31.icon = BitmapDescriptorFactory.fromBitmap(var25);
                  var31.zIndex = this.scale;
                  CaptureRequest2 var29 = this.markerFactory.addMarker(var31);
                  Pair var36;
                  if (var29 != null) {
                     int var6 = var25.getWidth();
                     int var7 = var25.getHeight();
                     float var8 = ComposeUtilsKt.dpToPx(17.5F, this.context) / var25.getWidth();
                     MarkerStyle var28 = new MarkerStyle(var6, var7, new Pair(Float.valueOf(var8), Float.valueOf(1.0F)), null, false, 24);
                     var29.setTag(var28);
                     Pair var37 = var28.anchor;
                     var29.setAnchor(((Number)var37.getFirst()).floatValue(), ((Number)var37.getSecond()).floatValue());
                     // Pairs each created marker with its station id, so the result map has the
                     // same shape as the snapshot.
                     var36 = new Pair(var29, Boxing.boxInt(var34.getId()));
                  } else {
                     var36 = null;
                  }

                  if (var36 != null) {
                     var35.add(var36);
                  }
               }

               Map var15;
               // With no kept markers the new pairs alone form the map; otherwise they are
               // appended to a mutable copy of the kept map, so new entries land after existing
               // ones. Example: two kept markers and one new marker give a three-entry map in that
               // order.
               if (var11.isEmpty()) {
                  var15 = MapsKt.toMap(var35);
               } else {
                  LinkedHashMap var16 = new LinkedHashMap(var11);
                  var15 = var16;
                  MapsKt.toMap(var35, var16);
               }

               var3.invoke(var15);
               return var9;
            }
         }
      }
   }
}
