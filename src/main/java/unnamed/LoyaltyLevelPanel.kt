/*
 * Packs the arguments of one of three composable views into one object, and its invoke draws the
 * view picked by the kind tag that each secondary constructor fixes. Kind 0 shows loyalty levels
 * in a horizontal row that snaps to the centre, and kind 1 shows a station details sheet. Any
 * other kind shows a vertical list whose scrolling is driven by a launched effect. The private
 * slots are untyped, so each branch casts them back to the types its constructor stored there, and
 * the constructor order must match those casts.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import components.DetailsSheet
import dimens.Dimens
import listing.ListScrollEffect
import unnamed.SubscriptionsContentLambda
import tormevan.rider.data.loyalty.ActiveLevel
import tormevan.rider.data.loyalty.LoyaltyLevel
import tormevan.rider.data.vehicle.Station
import app.settings.StringResources

/**
 * source, items and first through fourth mean different things for each kind, as the three
 * constructors below assign them.
 */
class LoyaltyLevelPanel private constructor(
  private val kind: Int,
  private val source: Any?,
  private val items: List<*>,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
) {

  /**
   * Kind 2 stores scrollKey in source, onItemChange in first, and primary, secondary and tertiary
   * in second, third and fourth.
   */
  constructor(
    scrollKey: Ad.h_2<*, *>,
    items: List<*>,
    onItemChange: Function2<*, *, *>,
    primary: Ad.h_2<*, *>,
    secondary: Ad.h_2<*, *>,
    tertiary: Ad.h_2<*, *>,
  ) : this(2, scrollKey, items, onItemChange, primary, secondary, tertiary)

  /**
   * Kind 0 stores listState in source, activeLevel in first, strings in second, selectedPosition
   * in third and onLevelClick in fourth.
   */
  constructor(
    levels: List<LoyaltyLevel>,
    listState: LazyListState,
    activeLevel: ActiveLevel?,
    strings: StringResources,
    selectedPosition: Int?,
    onLevelClick: Function1<*, *>,
  ) : this(0, listState, levels, activeLevel, strings, selectedPosition, onLevelClick)

  /**
   * Kind 1 stores station in source, onClose in first, strings in second, onAction in third and
   * onItemClick in fourth.
   */
  constructor(
    station: Station,
    strings: StringResources,
    onClose: Function0<*>,
    onAction: Function0<*>,
    items: List<*>,
    onItemClick: Function1<*, *>,
  ) : this(1, station, items, onClose, strings, onAction, onItemClick)

  /**
   * scope is cast without a check, so kinds 0 and 2 throw ClassCastException unless it is a
   * BoxWithConstraintsScope.
   */
  @Composable
  operator fun invoke(scope: Any) {
    when (kind) {
      0 -> {
        val levels = items
        val boxScope = scope as BoxWithConstraintsScope
        val maxWidth = boxScope.maxWidth
        // Item width depends on whether more than one level is shown
        val itemWidth = remember(maxWidth, levels) {
          // For example, with maxWidth 360.dp and three levels each item is 273.dp wide, and a
          // single level gets 312.dp.
          boxScope.maxWidth - if (levels.size > 1) 87.dp else 48.dp
        }
        val listState = source as LazyListState
        // CenterToCenter makes a fling come to rest with an item's centre on the row's centre.
        val snapLayoutInfoProvider = remember(listState) {
          SnapLayoutInfoProvider(listState, SnapPositionInLayout.CenterToCenter)
        }
        val density = LocalDensity.current
        val decayAnimationSpec = rememberSplineBasedDecay<Float>()
        // Slow flings use the linear tween and fast ones decay along the spline. The spring with
        // damping 0.75 settles the final snap.
        val flingBehavior = remember(snapLayoutInfoProvider, decayAnimationSpec, density) {
          SnapFlingBehavior(
            snapLayoutInfoProvider,
            tween(easing = LinearEasing),
            decayAnimationSpec,
            spring(dampingRatio = 0.75f, stiffness = 400f),
          )
        }
        LazyRow(
          modifier = Modifier.fillMaxWidth().padding(top = 35.dp).animateContentSize(),
          state = listState,
          contentPadding = PaddingValues(start = 24.dp, end = 24.dp),
          horizontalArrangement = Arrangement.spacedBy(16.dp),
          flingBehavior = flingBehavior,
          content = LoyaltyLevelListLambda(
            levels,
            first as ActiveLevel?,
            itemWidth,
            second as StringResources,
            third as Int?,
            fourth as Function1<*, *>,
          ),
        )
      }
      1 -> {
        val station = source as Station
        val strings = second as StringResources
        // Builds text such as 3/10 followed by the localized label, and recomputes it only when
        // the station or strings change.
        val slotsText = remember(station, strings) {
          val label = strings.getString("station.info.available.slots")
          "${station.availableSlots}/${station.totalSlots} $label"
        }
        // The same onClose goes to both the sheet and its content, so both close paths call one
        // callback.
        val onClose = first as Function0<*>
        DetailsSheet(
          onClose = onClose,
          title = station.name,
          subtitle = slotsText,
          content = StationDetailsContent(
            third as Function0<*>,
            items,
            strings,
            fourth as Function1<*, *>,
            onClose,
          ),
        )
      }
      else -> {
        val boxScope = scope as BoxWithConstraintsScope
        // The height is rounded to whole pixels so the scroll effect gets it in the same unit as
        // scrollOffsetPx.
        val maxHeightPx = with(LocalDensity.current) { boxScope.maxHeight.roundToPx() }
        // The selection starts at 0 and survives recomposition. The content lambda receives the
        // state, and the effect below is keyed on its value.
        val selectedIndex = remember { mutableIntStateOf(0) }
        val listState = rememberLazyListState()
        val scrollKey = source as Ad.h_2<*, *>
        LazyColumn(
          state = listState,
          content = SubscriptionsContentLambda(
            items,
            selectedIndex,
            first as Function2<*, *, *>,
            second as Ad.h_2<*, *>,
            third as Ad.h_2<*, *>,
            scrollKey,
            fourth as Ad.h_2<*, *>,
          ),
        )
        val scrollOffsetPx = with(LocalDensity.current) { Dimens.ScrollOffset.roundToPx() }
        // The effect restarts, cancelling the previous run, whenever the height, the selected
        // index or scrollKey changes.
        LaunchedEffect(
          maxHeightPx,
          selectedIndex.intValue,
          scrollKey,
          block = ListScrollEffect(listState, maxHeightPx, scrollKey, scrollOffsetPx, selectedIndex),
        )
      }
    }
  }
}
