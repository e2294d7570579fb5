/*
 * Holds a lazy list's selection in snapshot states: the selected and pending indices, a float
 * anchor offset and an int settled value, next to an animatable offset and a channel.
 * findSelectedItem finds the visible item whose index matches the selection. selectedItemOffset
 * turns that item into a distance from its laid-out offset. reset moves the selection into
 * pendingIndex and launches an Item block with the offset measured beforehand. It then clears the
 * selection and zeroes both drag values.
 */
package app.compose;

import app.channels.ChannelImpl;
import app.concurrent.ConstantFactory;
import app.functions.Function2;
import app.lazy.LazyListItem;
import app.lazy.LazyListItemInfo;
import app.lazy.LazyListLayoutInfo;
import app.lazy.LazyListState;
import app.navigation.typecast.CoroutineScope;
import app.navigation.typecast.CoroutineScopeKt;
import app.runtime.ComposeProvider;
import app.runtime.FloatState;
import app.runtime.IntState;
import app.runtime.MutableObjectState;
import app.runtime.State;
import app.support.screen.AnimatableFloat;
import app.support.screen.AnimationSpecs;
import app.support2.ComposableLambdas;
import app.support2.ComposeUtilsKt;
import app.support2.CoroutineLauncher;

import java.util.Iterator;

/**
 * Tracks the selected item of a lazy list together with its drag offset.
 */
public final class ThemeCache {
   public final LazyListState lazyListState;

   public final State pendingIndex;

   public final FloatState anchorOffset;

   /**
    * Held as an int, but added as a float in selectedItemOffset.
    */
   public final IntState settledIndex;

   public final CoroutineScope scope;

   public final AnimatableFloat animatedOffset;

   public final Function2 scrollAction;

   public final State selectedIndex;

   public final ChannelImpl scrollChannel;

   public ThemeCache(final LazyListState lazyListState, final CoroutineScope scope, final Function2 scrollAction) {
      this.lazyListState = lazyListState;
      this.scope = scope;
      this.scrollAction = scrollAction;
      ComposeProvider policy = ComposeProvider.INSTANCE;
      this.selectedIndex = ComposableLambdas.mutableStateOf(null, policy);
      this.scrollChannel = ComposeUtilsKt.createChannel(0, null, 7);
      this.anchorOffset = CoroutineScopeKt.mutableFloatState(0.0F);
      this.settledIndex = ConstantFactory.mutableIntState(0);
      this.pendingIndex = ComposableLambdas.mutableStateOf(null, policy);
      this.animatedOffset = AnimationSpecs.create(0.0F);
   }

   public final LazyListItemInfo findSelectedItem() {
      // Only items currently laid out are searched, so having no selection and having the selected
      // item scrolled out of view both yield null.
      Iterator iterator = ((Iterable)((LazyListLayoutInfo)this.lazyListState.layoutInfo()).visibleItems).iterator();

      Object item;
      while(true) {
         if (iterator.hasNext()) {
            item = iterator.next();
            int index = ((LazyListItem)item).index;
            Integer selected = (Integer)this.selectedIndex.getValue();
            if (selected == null || index != selected.intValue()) {
               continue;
            }
         } else {
            item = null;
         }

         return (LazyListItemInfo)item;
      }
   }

   public final float selectedItemOffset() {
      LazyListItemInfo item = this.findSelectedItem();
      float offset;
      if (item != null) {
         float settled = this.settledIndex.get();
         // With an anchorOffset of 12, a settledIndex of 40 and an item offset of 30, the result
         // is 12 + 40 - 30 = 22.
         offset = this.anchorOffset.get() + settled - ((LazyListItem)item).offset;
      } else {
         offset = 0.0F;
      }

      return offset;
   }

   public final void reset() {
      MutableObjectState selected = (MutableObjectState)this.selectedIndex;
      if ((Integer)selected.getValue() != null) {
         Integer index = (Integer)selected.getValue();
         this.pendingIndex.setValue(index);
         // Read before the states are cleared below, because selectedItemOffset needs the selected
         // index and the current drag values.
         float offset = this.selectedItemOffset();
         Item block = new Item(this, offset, null);
         // The block carrying the captured offset is handed to the launcher with this cache's
         // scope.
         CoroutineLauncher.startAsync(this.scope, null, 0, block, 3);
      }

      // These resets run whether or not a selection existed.
      this.anchorOffset.set(0.0F);
      selected.setValue(null);
      this.settledIndex.set(0);
   }
}
