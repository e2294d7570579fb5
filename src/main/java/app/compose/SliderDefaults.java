/*
 * Draws a two-state switch. Slider works out which arguments changed or were left to defaults, and
 * remembers a Transition with anchors at 0 (false) and at ThumbTravel in pixels (true). It hands
 * that Transition, checked and the callback to an effect and a change observer, and adds toggle
 * semantics when a callback exists. It then emits a Box layout node whose content is SliderTrack,
 * which draws track and thumb, picks colors from enabled and checked, and raises the thumb's
 * elevation while interactions are active. Both functions register a restart block holding their
 * arguments, so the runtime can call them again.
 */
package app.compose;

import tormevan.rider.ui.Box;
import app.box.BoxScope;
import app.collections.MapBuilders;
import app.color.ColorUtils;
import app.common.CachedPair;
import app.compose.lambda.ComposableLambda;
import app.errors.Exceptions;
import app.flow7.AlphaResolver;
import app.flow7.ColorProvider;
import app.flow7.ColorScheme;
import app.flow7.LocalColorScheme;
import app.flow7.LocalProviders;
import app.functions.Function1;
import app.functions.Function2;
import app.interaction.InteractionSource;
import app.interaction.InteractionSources;
import app.layout.Constraints;
import app.layout.FloatUtil;
import app.layout.LayoutDirection;
import app.layout.locals.CompositionLocalsHolder;
import app.layout.locals.ModifierBuilder;
import app.layout.measure.MeasurePolicy;
import app.layout.node.ComposeUiCompanion;
import app.layout.node.LayoutNodeConstants;
import app.layout.node.LayoutNodeFactory;
import app.layout.node.LayoutNodeProperty;
import app.material.ContentColorLocals;
import app.media.ComposeUtils;
import app.modifier.ComposeModifierHolder;
import app.payment.flow.PaymentFlowState;
import app.payment.ui.ComposableContentWrapper;
import app.ripple.RippleTheme;
import app.runtime.ApplierHolder;
import app.runtime.ApplierLambda;
import app.runtime.ComposeDefaults;
import app.runtime.ComposeProvider;
import app.runtime.Composer;
import app.runtime.ComposerHelper;
import app.runtime.ComposerImpl;
import app.runtime.ComposerUtils;
import app.runtime.CompositionLocal;
import app.runtime.DelegateState;
import app.runtime.LocalScope;
import app.runtime.MutableState;
import app.runtime.RecomposeScope;
import app.state.ComposerState;
import app.state.SliderStateHolder;
import app.subscription.ui.StringFormatter;
import app.subscription.ui.SubscriptionScreenKt;
import app.support.screen.SpringSpec;
import app.support.screen.SupportScreenAction;
import app.support2.ButtonKt;
import app.support2.ComposableLambdas;
import app.support2.ListItemDefaults;
import app.support2.RideScreenUtils;
import app.toggle.ToggleActionHandler;
import app.toggle.ToggleState;
import app.tween.TweenConfig;
import app.update.UpdateFunctions;
import app.util.text.Alignments;
import app.util.text.LayoutSpacers;
import app.util.text.Modifier2;
import unnamed.Positions;

/** Two-state toggle drawn as a draggable thumb on a track, plus its size constants. */
public abstract class SliderDefaults {
   public static final float LargeSize = 44;

   public static final float MediumSize = 26;

   /**
    * Elevation that SliderTrack adds to the local base value when no interaction is active.
    */
   public static final float MinOffset = 1;

   public static final float SmallSize = 22;

   public static final float Spacing = 2;

   public static final float ThumbInset;

   public static final float ThumbSize;

   public static final float ThumbTravel;

   public static final float TrackSize;

   /**
    * Elevation used in place of MinOffset while at least one interaction is active.
    */
   public static final float MaxOffset = 6;

   /**
    * Spring given to the Transition that Slider remembers.
    */
   public static final SpringSpec DefaultSpring = new SpringSpec(100, 0, null, 6);

   static {
      // ThumbSize takes LargeSize (44) and ThumbInset takes SmallSize (22). ThumbTravel is their
      // difference, 44 - 22 = 22, which Slider converts to pixels for the true anchor.
      float size = 24;
      TrackSize = size;
      float thumb = LargeSize;
      ThumbSize = thumb;
      size = SmallSize;
      ThumbInset = size;
      ThumbTravel = thumb - size;
   }

   public static final void Slider(boolean checked, Function1 onCheckedChange, Modifier2 modifier, boolean enabled, ComposerState interactionSource, ListItemColors colors, Composer composer, int changed, int defaults) {
      ComposerImpl group = (ComposerImpl)composer;
      group.startRestartGroup(1765488011);
      int dirty;
      // Each parameter owns a three-bit slot of dirty: checked 14, onCheckedChange 112, modifier
      // 896, enabled 7168, interactionSource 57344, colors 458752. A slot gets its low value (2,
      // 16, ...) when the composer reports no change, its middle value (4, 32, ...) when it
      // reports one, and both (6, 48, ...) when the caller left the parameter to its default. A
      // slot the caller already filled in is kept.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         int checkedChanged;
         if (group.changed(checked)) {
            checkedChanged = 4;
         } else {
            checkedChanged = 2;
         }

         dirty = changed | checkedChanged;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         int callbackChanged;
         if (group.changedFunction(onCheckedChange)) {
            callbackChanged = 32;
         } else {
            callbackChanged = 16;
         }

         dirty |= callbackChanged;
      }

      int modifierDefault = defaults & 4;
      Modifier2 resolvedModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         int modifierChanged;
         if (group.changedObject(modifier)) {
            modifierChanged = 256;
         } else {
            modifierChanged = 128;
         }

         dirty |= modifierChanged;
      }

      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         int enabledChanged;
         if (group.changed(enabled)) {
            enabledChanged = 2048;
         } else {
            enabledChanged = 1024;
         }

         dirty |= enabledChanged;
      }

      int sourceDefault = defaults & 16;
      ComposerState source = interactionSource;
      if (sourceDefault != 0) {
         dirty |= 24576;
      } else if ((57344 & changed) == 0) {
         int sourceChanged;
         if (group.changedObject(interactionSource)) {
            sourceChanged = 16384;
         } else {
            sourceChanged = 8192;
         }

         dirty |= sourceChanged;
      }

      ListItemColors resolvedColors = colors;
      if ((458752 & changed) == 0) {
         int colorsChanged;
         // Defaulted colors are not compared here; they are marked unchanged, and the slot is
         // cleared once the default colors are computed.
         if ((defaults & 32) == 0 && group.changedObject(colors)) {
            colorsChanged = 131072;
         } else {
            colorsChanged = 65536;
         }

         dirty |= colorsChanged;
      }

      // 374491 selects bit 0 plus the low and high bit of each of the six slots, and 74898 is the
      // low bit of all six. The body is therefore skipped only when every argument is reported
      // unchanged, bit 0 is clear and the composer allows skipping.
      if ((374491 & dirty) != 74898 || !group.getSkipping()) {
         group.startDefaults();
         ComposeModifierHolder empty = ComposeDefaults.INSTANCE;
         Modifier2 toggleModifier = LayoutSpacers.INSTANCE;
         // With bit 0 of changed set and the composer's defaults still valid, default evaluation
         // is skipped and the arguments are used as passed.
         if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
            group.skipToGroupEnd();
            if ((defaults & 32) != 0) {
               // Clearing the colors slot to zero makes SliderTrack compare the colors itself,
               // because its own slot then arrives empty.
               dirty &= -458753;
            }
         } else {
            if (modifierDefault != 0) {
               resolvedModifier = toggleModifier;
            }

            if (enabledDefault != 0) {
               enabled = true;
            }

            if (sourceDefault != 0) {
               group.startReplaceableGroup(-606263901);
               Object remembered = group.rememberedValue();
               // A defaulted interaction source comes from the remembered slot, and is created
               // through registerNewHolder when that slot is still empty.
               source = (ComposerState)(remembered == empty ? StringFormatter.registerNewHolder(group) : remembered);
               group.endReplaceableGroup(false);
            }

            if ((defaults & 32) != 0) {
               resolvedColors = ListItemDefaults.colors(0L, 0L, 0.0F, 0L, 0L, 0.0F, 0L, 0L, 0L, 0L, group, 1023);
               dirty &= -458753;
            }
         }

         group.endDefaults();
         // ThumbTravel is converted from density units to pixels on each composition; the result
         // becomes the offset of the true anchor.
         float travel = ((Constraints)group.consume(CompositionLocalsHolder.density)).toPx(ThumbTravel);
         Boolean checkedValue = checked;
         // A null callback is swapped for a no-op only for the change observer; the original null
         // still turns off toggle semantics and dragging below.
         Function1 onChange = onCheckedChange == null ? SliderLambdas.ignoreChange : onCheckedChange;
         Object remembered = Exceptions.rememberValue(group, -1518000060, -657897159);
         if (remembered == empty) {
            SliderLambdas confirm = SliderLambdas.confirmStateChange;
            SpringSpec spec = DefaultSpring;
            // Built once from the first checked value, DefaultSpring and the confirmation lambda.
            // Later checked values do not rebuild it; they are handed, together with it, to the
            // StateSyncCoroutine effect below.
            remembered = new Transition(checkedValue, spec, confirm);
            group.updateRememberedValue(remembered);
         }

         Transition state = (Transition)remembered;
         // Remembered pressed flag, starting at false. Its value goes to runEffect next to
         // checked, and the state object itself goes to the change observer.
         Object pressed = Exceptions.rememberBooleanValue(group, false, -657896959);
         if (pressed == empty) {
            pressed = ComposableLambdas.mutableStateOf(Boolean.FALSE, ComposeProvider.INSTANCE);
            group.updateRememberedValue(pressed);
         }

         DelegateState pressedState = (MutableState)pressed;
         group.endReplaceableGroup(false);
         ComposerUtils.runEffect(checkedValue, pressedState.getValue(), new StateSyncCoroutine(checkedValue, state, null), group);
         ComposerUtils.observeValue(state.currentValue.getValue(), new SupportScreenAction(checkedValue, state, onChange, pressedState, 14), group);
         group.endReplaceableGroup(false);
         boolean rtl;
         // The layout direction is reduced to a flag for applySliderModifier.
         if (group.consume(CompositionLocalsHolder.layoutDirection) == LayoutDirection.Rtl) {
            rtl = true;
         } else {
            rtl = false;
         }

         // Toggle semantics are attached only when a callback exists; otherwise toggleModifier
         // stays the empty modifier chosen above.
         if (onCheckedChange != null) {
            TweenConfig role = new TweenConfig(2);
            ToggleState toggleState;
            if (checked) {
               toggleState = ToggleState.On;
            } else {
               toggleState = ToggleState.Off;
            }

            // toggleState mirrors checked, and the action handler gets the real callback together
            // with the current checked value.
            Modifier2 toggleable = UpdateFunctions.toggleableModifier(toggleState, source, null, enabled, role, new ToggleActionHandler(0, onCheckedChange, checked));
            ModifierBuilder builder = new ModifierBuilder();
            toggleModifier = builder.then(toggleable).then(builder.empty);
         }

         Modifier2 combined = resolvedModifier.then(toggleModifier);
         // Two anchors: offset 0 maps to false and the pixel travel maps to true. With a travel of
         // 44 px, the map is {0: false, 44: true}.
         Float start = 0.0F;
         Boolean startValue = Boolean.FALSE;
         CachedPair startAnchor = new CachedPair(start, startValue);
         Float end = travel;
         Boolean endValue = Boolean.TRUE;
         // Dragging is passed as enabled only when enabled is true and a callback was given.
         Modifier2 thumbModifier = androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.x(ButtonKt.applySliderModifier(combined, state, MapBuilders.mapOf(startAnchor, new CachedPair(end, endValue)), enabled && onCheckedChange != null, rtl, source, SliderPositioning.Default, 0.0F, 256), Alignments.Center, 2), Spacing), ThumbSize, ThumbInset);
         group.startReplaceableGroup(733328855);
         MeasurePolicy measurePolicy = Box.boxMeasurePolicy(Alignments.TopStart, false, group);
         group.startReplaceableGroup(-1323940314);
         int keyHash = group.compoundKeyHash;
         LocalScope locals = group.localScope();
         ComposeUiCompanion.Companion.getClass();
         LayoutNodeFactory factory = LayoutNodeConstants.constructor;
         ComposableLambda content = androidx.compose.ui.layout.a_2.i(thumbModifier);
         // The node can only be emitted through an ApplierHolder applier; any other applier throws
         // here.
         if (!(group.applier instanceof ApplierHolder)) {
            ComposeUtils.throwInvalidApplier();
            throw null;
         }

         group.prepareNode();
         // A new layout node is created on first insertion; on recomposition the existing node is
         // reused.
         if (group.inserting) {
            group.createNode(factory);
         } else {
            group.useNode();
         }

         UpdateFunctions.setUpdate(group, measurePolicy, LayoutNodeConstants.setMeasurePolicy);
         UpdateFunctions.setUpdate(group, locals, LayoutNodeConstants.setLocalScope);
         LayoutNodeProperty setKeyHash = LayoutNodeConstants.setKeyHash;
         // The key hash is written only on insertion, or when the stored value differs from the
         // current compound key hash.
         if (group.inserting || !RideScreenUtils.equalsNullSafe(group.rememberedValue(), keyHash)) {
            ComposerHelper.setNode(keyHash, group, keyHash, setKeyHash);
         }

         ComposerHelper.composeNode(0, content, new ApplierLambda(group), group, 2058660585);
         androidx.compose.foundation.layout.b_2 box = androidx.compose.foundation.layout.b_2.a;
         int shifted = dirty << 3;
         // SliderTrack's flags are built by moving Slider's slots: checked goes from 14 to 112 by
         // << 3, enabled from 7168 to 896 by >> 3, colors from 458752 to 7168 by >> 6, and the
         // source from 57344 to 458752 by << 3. The 6 fills the box slot so that SliderTrack does
         // not compare the box. The thumbOffset slot stays zero, so SliderTrack checks it itself.
         SliderTrack(box, checked, enabled, resolvedColors, state.anchorState, source, group, shifted & 112 | 6 | dirty >> 3 & 896 | dirty >> 6 & 7168 | shifted & 458752);
         ComposerHelper.endGroup(group, false, true, false, false);
      } else {
         group.skipToGroupEnd();
      }

      RecomposeScope scope = group.endRestartGroup();
      if (scope != null) {
         // The restart block receives the resolved modifier, enabled, source and colors, together
         // with the original changed and defaults.
         scope.block = new ComposableContentWrapper(checked, onCheckedChange, resolvedModifier, enabled, source, resolvedColors, changed, defaults);
      }
   }

   /**
    * Slots in dirty are box 14, checked 112, enabled 896, colors 7168, thumbOffset 57344 and
    * interactions 458752. Each empty slot is filled by asking the composer, and the same 374491 /
    * 74898 test decides whether the body is skipped.
    */
   public static final void SliderTrack(BoxScope box, boolean checked, boolean enabled, ListItemColors colors, DelegateState thumbOffset, SliderStateHolder interactions, Composer composer, int changed) {
      ComposerImpl group = (ComposerImpl)composer;
      group.startRestartGroup(333342189);
      int dirty;
      if ((changed & 14) == 0) {
         int boxChanged;
         if (group.changedObject(box)) {
            boxChanged = 4;
         } else {
            boxChanged = 2;
         }

         dirty = changed | boxChanged;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         int checkedChanged;
         if (group.changed(checked)) {
            checkedChanged = 32;
         } else {
            checkedChanged = 16;
         }

         dirty |= checkedChanged;
      }

      if ((changed & 896) == 0) {
         int enabledChanged;
         if (group.changed(enabled)) {
            enabledChanged = 256;
         } else {
            enabledChanged = 128;
         }

         dirty |= enabledChanged;
      }

      if ((changed & 7168) == 0) {
         int colorsChanged;
         if (group.changedObject(colors)) {
            colorsChanged = 2048;
         } else {
            colorsChanged = 1024;
         }

         dirty |= colorsChanged;
      }

      if ((57344 & changed) == 0) {
         int offsetChanged;
         if (group.changedObject(thumbOffset)) {
            offsetChanged = 16384;
         } else {
            offsetChanged = 8192;
         }

         dirty |= offsetChanged;
      }

      if ((changed & 458752) == 0) {
         int interactionsChanged;
         if (group.changedObject(interactions)) {
            interactionsChanged = 131072;
         } else {
            interactionsChanged = 65536;
         }

         dirty |= interactionsChanged;
      }

      if ((374491 & dirty) != 74898 || !group.getSkipping()) {
         group.startReplaceableGroup(-1101352929);
         Object remembered = group.rememberedValue();
         ComposeModifierHolder empty = ComposeDefaults.INSTANCE;
         if (remembered == empty) {
            remembered = new PaymentFlowState();
            group.updateRememberedValue(remembered);
         }

         // Remembered once. Its emptiness picks the elevation below, and the collector block
         // receives it together with interactions.
         PaymentFlowState activeInteractions = (PaymentFlowState)remembered;
         group.endReplaceableGroup(false);
         group.startReplaceableGroup(-1101352843);
         boolean interactionsChanged;
         // The collector block is rebuilt only when interactions is reported as changed (131072)
         // or on first composition; otherwise the remembered block is reused.
         if ((458752 & dirty) == 131072) {
            interactionsChanged = true;
         } else {
            interactionsChanged = false;
         }

         Object collector = group.rememberedValue();
         if (interactionsChanged || collector == empty) {
            collector = new ScrollRestoreLambda(interactions, activeInteractions, null);
            group.updateRememberedValue(collector);
         }

         Function2 collectBlock = (Function2)collector;
         group.endReplaceableGroup(false);
         ComposerUtils.bindState(interactions, collectBlock, group);
         float elevation;
         // With no active interaction the elevation is 1; otherwise it is 6.
         if (activeInteractions.isEmpty()) {
            elevation = MinOffset;
         } else {
            elevation = MaxOffset;
         }

         colors.getClass();
         group.startReplaceableGroup(1787700928);
         long color;
         // Track color by state: enabled and checked use contentColor, enabled and unchecked use
         // disabledContentColor, disabled and checked use focusedColor, and disabled and unchecked
         // use selectedColor.
         if (enabled) {
            if (checked) {
               color = colors.contentColor;
            } else {
               color = colors.disabledContentColor;
            }
         } else if (checked) {
            color = colors.focusedColor;
         } else {
            color = colors.selectedColor;
         }

         // The ColorLambda below is remembered against this state object and recreated only when
         // the object changes.
         MutableState trackColor = ComposableLambdas.mutableColorState(new ColorUtils(color), group);
         group.endReplaceableGroup(false);
         Modifier2 none = LayoutSpacers.INSTANCE;
         Modifier2 trackModifier = box.align(none, Alignments.Center).then(androidx.compose.foundation.layout.d_2.c);
         group.startReplaceableGroup(-1101351898);
         boolean trackColorChanged = group.changedObject(trackColor);
         Object draw = group.rememberedValue();
         if (trackColorChanged || draw == empty) {
            draw = new ColorLambda(trackColor, 0);
            group.updateRememberedValue(draw);
         }

         Function1 drawTrack = (Function1)draw;
         group.endReplaceableGroup(false);
         androidx.compose.foundation.a_2.b(trackModifier, drawTrack, group, 0);
         group.startReplaceableGroup(-1026824757);
         // Thumb color follows the same four-way choice, using containerColor,
         // disabledContainerColor, pressedColor and hoveredColor.
         if (enabled) {
            if (checked) {
               color = colors.containerColor;
            } else {
               color = colors.disabledContainerColor;
            }
         } else if (checked) {
            color = colors.pressedColor;
         } else {
            color = colors.hoveredColor;
         }

         DelegateState thumbColor = ComposableLambdas.mutableColorState(new ColorUtils(color), group);
         group.endReplaceableGroup(false);
         ColorProvider colorProvider = (ColorProvider)group.consume(LocalProviders.LocalColorProvider);
         // The local base value plus the interaction elevation; a base of 0 with an active
         // interaction gives 6.
         float totalElevation = ((FloatUtil)group.consume(LocalProviders.LocalFloatUtil)).value + elevation;
         group.startReplaceableGroup(-1101351593);
         long resolvedColor;
         // Only a thumb color equal to the scheme's default color, with a color provider present,
         // goes through the AlphaResolver with the total elevation; any other color is used
         // unchanged.
         if (ColorUtils.equalColors(((ColorUtils)thumbColor.getValue()).packedValue, ((ColorScheme)group.consume(LocalColorScheme.INSTANCE)).defaultColor()) && colorProvider != null) {
            long current = ((ColorUtils)thumbColor.getValue()).packedValue;
            resolvedColor = ((AlphaResolver)colorProvider).resolve(totalElevation, 512, current, group);
         } else {
            resolvedColor = ((ColorUtils)thumbColor.getValue()).packedValue;
         }

         group.endReplaceableGroup(false);
         Modifier2 thumbModifier = box.align(androidx.compose.foundation.layout.a_2.y(none, 2, 0.0F, 0.0F, 0.0F, 14), Alignments.CenterStart);
         group.startReplaceableGroup(-1101351273);
         // When called from Slider this slot arrives as zero, so the composer comparison at the
         // top decides whether the offset lambda is rebuilt.
         boolean offsetChanged = (dirty & 57344) == 16384;
         Object offset = group.rememberedValue();
         if (offsetChanged || offset == empty) {
            offset = new ColorLambda(thumbOffset, 1);
            group.updateRememberedValue(offset);
         }

         Function1 offsetBlock = (Function1)offset;
         group.endReplaceableGroup(false);
         Modifier2 offsetModifier = androidx.compose.foundation.layout.a_2.q(thumbModifier, offsetBlock);
         InteractionSource indication = InteractionSources.rememberInteractionSource(false, TrackSize, 0L, group, 54, 4);
         CompositionLocal contentColor = ContentColorLocals.LocalContentColor;
         // The offset modifier is wrapped with onLayoutChanged, which receives the indication and
         // the interactions. SmallSize, resolvedColor and RippleTheme.Default then feed the rest
         // of the chain.
         androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.l(SubscriptionScreenKt.onLayoutChanged(offsetModifier, new Positions(1, indication, interactions)), SmallSize), resolvedColor, RippleTheme.Default), group);
      } else {
         group.skipToGroupEnd();
      }

      RecomposeScope scope = group.endRestartGroup();
      if (scope != null) {
         // The restart block holds the arguments as received, with the original changed flags.
         scope.block = new SliderBlock(box, checked, enabled, colors, thumbOffset, interactions, changed);
      }
   }
}
