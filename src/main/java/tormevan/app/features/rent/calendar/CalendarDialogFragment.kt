/*
 * Shows a bottom sheet in which the user picks a date range from a scrolling list of months and,
 * when the state asks for it, a start and end hour. The fragment hosts a ComposeView. It reads the
 * theme from the activity-scoped MainViewModel and the calendar state from the fragment-scoped
 * CalendarViewModel. Every change flows one way: taps on days, hour buttons and OK call view model
 * methods, and the resulting uiState re-renders the whole sheet. Rendering nests CalendarSheet,
 * Month, Week, Day and DaySelection, and DaySelection draws the selection with Circle and
 * HalfRect.
 */
package tormevan.app.features.rent.calendar

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.maxmotion.gourban.app.R
import apptheme.AppTheme
import calendar.BaseBottomSheetFragment
import calendar.CalendarMonth
import databinding.ComposeDialogFragmentBinding
import java.util.Locale
import tormevan.app.features.MainViewModel
import theme.LocalAppColors
import theme.PrimaryText
import theme.SecondaryText
import v0.q0_2
import viewbinding.viewBinding

class CalendarDialogFragment : BaseBottomSheetFragment(R.layout.compose_dialog_fragment) {
    private val binding by viewBinding(ComposeDialogFragmentBinding::bind)
    /**
     * Scoped to this fragment, so the selection state lasts only as long as the sheet and is not
     * shared with other screens.
     */
    private val calendarViewModel: CalendarViewModel by viewModels()
    /**
     * Scoped to the activity, so the sheet follows the same theme flow as the rest of the screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, ahead of onViewCreated, so the sheet is styled before any content is
        // built.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialog,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view detaches, so it follows the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState makes the content recompose on every theme emission; the value is
                // destructured into colours and config for AppTheme.
                val (colors, themeConfig) = mainViewModel.theme.collectAsState().value
                AppTheme(
                    colors,
                    themeConfig,
                ) {
                    // Delegated read, so each new uiState emission recomposes the sheet below.
                    val state by calendarViewModel.uiState.collectAsState()
                    // Callbacks are view model method references, so the sheet holds no selection
                    // state of its own; it only renders what the view model emits.
                    CalendarSheet(
                        state = state,
                        months = state.months,
                        onClose = { dismiss() },
                        onDayClick = calendarViewModel::onDayClick,
                        startDate = state.startDate,
                        endDate = state.endDate,
                        minDate = state.minDate,
                        maxDate = state.maxDate,
                        onConfirm = calendarViewModel::confirm,
                        startHour = state.startHour,
                        endHour = state.endHour,
                        maxHour = state.maxHour,
                        onStartHourChange = calendarViewModel::setStartHour,
                        onEndHourChange = calendarViewModel::setEndHour,
                        showTime = state.showTime,
                    )
                }
            }
        }
    }

    @Composable
    private fun CalendarSheet(
        state: CalendarViewModel.UiState,
        months: List<CalendarMonth>,
        onClose: () -> Unit,
        onDayClick: (String, CalendarMonth) -> Unit,
        startDate: Pair<String, CalendarMonth>?,
        endDate: Pair<String, CalendarMonth>?,
        minDate: Pair<String, CalendarMonth>?,
        maxDate: Pair<String, CalendarMonth>?,
        onConfirm: () -> Unit,
        startHour: Int,
        endHour: Int,
        maxHour: Int,
        onStartHourChange: (Int) -> Unit,
        onEndHourChange: (Int) -> Unit,
        showTime: Boolean,
    ) {
        Card(
            modifier = Modifier.padding(top = 80.dp).fillMaxSize(),
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            backgroundColor = Color.White,
            elevation = 14.dp,
        ) {
            Column {
                // weight(1f) gives the month list all the height left over, which keeps the time
                // row and the buttons pinned at the bottom of the card.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    items(months) { month ->
                        Month(month, onDayClick, startDate, endDate, minDate, maxDate)
                    }
                }
                // The hour pickers are added only when the state enables time selection; otherwise
                // only the dates are shown.
                if (showTime) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Both pickers share maxHour as their upper bound. The only limit applied
                        // here is that the buttons are disabled at 0 and at maxHour.
                        TimeSelector(state.startTimeLabel, startHour, maxHour, onStartHourChange)
                        TimeSelector(state.endTimeLabel, endHour, maxHour, onEndHourChange)
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Cancel only dismisses the sheet and calls nothing on the view model.
                    TextButton(onClick = onClose) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                    // OK only calls confirm; nothing in this sheet dismisses it after confirming.
                    Button(onClick = onConfirm) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }

    @Composable
    private fun Month(
        month: CalendarMonth,
        onDayClick: (String, CalendarMonth) -> Unit,
        startDate: Pair<String, CalendarMonth>?,
        endDate: Pair<String, CalendarMonth>?,
        minDate: Pair<String, CalendarMonth>?,
        maxDate: Pair<String, CalendarMonth>?,
    ) {
        Column {
            // Locale.ROOT keeps the uppercased title independent of the device locale's casing
            // rules.
            Text(
                text = month.title.uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 20.dp, top = 14.dp, end = 20.dp, bottom = 4.dp),
                color = LocalAppColors.current.monthTitle,
                fontSize = 18.sp,
                fontWeight = FontWeight.d,
                lineHeight = 24.sp,
                maxLines = 1,
                style = MaterialTheme.typography.e,
            )
            for (week in month.weeks) {
                // The month is bound into the lambda, so Week and Day report only the day string
                // and the month is added back here.
                Week(
                    month = month,
                    days = week,
                    onDayClick = { day -> onDayClick(day, month) },
                    startDate = startDate,
                    endDate = endDate,
                    minDate = minDate,
                    maxDate = maxDate,
                )
            }
        }
    }

    @Composable
    private fun RowScope.TimeSelector(
        label: String,
        value: Int,
        maxValue: Int,
        onValueChange: (Int) -> Unit,
    ) {
        // A RowScope extension, so weight(1f) splits the row equally between the start and end
        // selectors.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = label,
                color = SecondaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.e,
                textAlign = TextAlign.Center,
                lineHeight = 21.sp,
                maxLines = 1,
                style = MaterialTheme.typography.e,
            )
            Surface(
                modifier = Modifier.padding(start = 8.dp, top = 10.dp, end = 8.dp),
                color = Color.White,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Reports value - 1 and stores nothing itself; the number changes only when
                    // the caller's state updates. At 0 the button is disabled, so the value cannot
                    // go negative from here.
                    TextButton(
                        onClick = { onValueChange(value - 1) },
                        enabled = value > 0,
                    ) {
                        Text(text = "-")
                    }
                    Text(
                        text = value.toString(),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                    )
                    // Disabled once value reaches maxValue; for example, with maxValue 23 and
                    // value 23, only "-" stays enabled.
                    TextButton(
                        onClick = { onValueChange(value + 1) },
                        enabled = value < maxValue,
                    ) {
                        Text(text = "+")
                    }
                }
            }
        }
    }

    @Composable
    private fun Circle(color: Color) {
        // drawCircle with no radius or center fills the cell with a circle centered in it, sized
        // to half its smaller side.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawCircle(color = color)
        }
    }

    @Composable
    private fun RowScope.Day(
        day: Pair<String, CalendarMonth>,
        onClick: () -> Unit,
        startDate: Pair<String, CalendarMonth>?,
        endDate: Pair<String, CalendarMonth>?,
        minDate: Pair<String, CalendarMonth>?,
        maxDate: Pair<String, CalendarMonth>?,
    ) {
        // Only days inside [minDate, maxDate) can be picked; the rest are dimmed
        val clickModifier = if (
            day.first != "" &&
            minDate != null && CalendarViewModel.compareDays(day, minDate) >= 0 &&
            maxDate != null && CalendarViewModel.compareDays(day, maxDate) < 0
        ) {
            // No ripple is shown, and the interaction source is remembered so it survives
            // recomposition.
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                onClick()
            }
        } else {
            // Out-of-range days get no click handler at all; the alpha is only the visual cue. If
            // minDate or maxDate is null, every day takes this branch. A day equal to minDate is
            // clickable, but one equal to maxDate is not.
            Modifier.alpha(0.5f)
        }
        // Every cell has a fixed height and an equal share of the week row, so the columns line up
        // across weeks.
        Box(
            modifier = Modifier.height(40.dp).weight(1f).then(clickModifier),
            contentAlignment = Alignment.Center,
        ) {
            // DaySelection chooses the text colour, so the same Text is drawn with selected or
            // primary colouring.
            DaySelection(day, startDate, endDate) { color ->
                Text(
                    text = day.first,
                    color = color,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.d,
                    lineHeight = 19.sp,
                    maxLines = 1,
                    style = MaterialTheme.typography.e,
                )
            }
        }
    }

    @Composable
    private fun DaySelection(
        day: Pair<String, CalendarMonth>,
        startDate: Pair<String, CalendarMonth>?,
        endDate: Pair<String, CalendarMonth>?,
        content: @Composable (Color) -> Unit,
    ) {
        // compareDays is read as a three-way comparison of day and month. Cells with empty text
        // and any sheet without a start date take the plain path.
        if (startDate != null && day.first != "") {
            val startComparison = CalendarViewModel.compareDays(day, startDate)
            val selectedBackground = LocalAppColors.current.selectedBackground
            if (endDate != null) {
                val endComparison = CalendarViewModel.compareDays(day, endDate)
                // Both ends are inclusive. With start 3 and end 5, days 3, 4 and 5 are highlighted
                // and day 6 is not.
                if (startComparison >= 0 && endComparison <= 0) {
                    Box(contentAlignment = Alignment.Center) {
                        Circle(selectedBackground)
                        // Join the circles of a range with half-cell bars towards its neighbours
                        if (CalendarViewModel.compareDays(startDate, endDate) != 0) {
                            // The start day gets a bar on its right half only, the end day on its
                            // left half, and days in between get both halves. With start 3 and end
                            // 5, cell 4 is fully filled, so the band runs unbroken from 3 to 5.
                            if (startComparison == 0) {
                                HalfRect(selectedBackground, false)
                            } else if (endComparison == 0) {
                                HalfRect(selectedBackground, true)
                            } else {
                                HalfRect(selectedBackground, false)
                                HalfRect(selectedBackground, true)
                            }
                        }
                        // Drawn last inside the Box, so the text sits on top of the circle and
                        // bars.
                        content(LocalAppColors.current.selectedText)
                    }
                } else {
                    content(PrimaryText)
                }
            } else if (startComparison == 0) {
                // With only a start date picked, that single day is circled; no range is drawn
                // yet.
                Box(contentAlignment = Alignment.Center) {
                    Circle(selectedBackground)
                    content(LocalAppColors.current.selectedText)
                }
            } else {
                content(PrimaryText)
            }
        } else {
            content(PrimaryText)
        }
    }

    @Composable
    private fun HalfRect(
        color: Color,
        leftHalf: Boolean = true,
    ) {
        // Always spans the full height and half the width: leftHalf true covers x from 0 to
        // width/2, and false covers width/2 to width.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawRect(
                color = color,
                topLeft = if (leftHalf) {
                    Offset(0.0f, 0.0f)
                } else {
                    Offset(size.width / 2, 0.0f)
                },
                size = Size(size.width / 2, size.height),
            )
        }
    }

    @Composable
    private fun Week(
        month: CalendarMonth,
        days: List<String>,
        onDayClick: (String) -> Unit,
        startDate: Pair<String, CalendarMonth>?,
        endDate: Pair<String, CalendarMonth>?,
        minDate: Pair<String, CalendarMonth>?,
        maxDate: Pair<String, CalendarMonth>?,
    ) {
        // One cell per entry in days; each entry is paired with its month so range comparisons can
        // tell the same day number in different months apart.
        Row(modifier = Modifier.fillMaxWidth().then(q0_2.a)) {
            for (day in days) {
                Day(
                    day = Pair(day, month),
                    onClick = { onDayClick(day) },
                    startDate = startDate,
                    endDate = endDate,
                    minDate = minDate,
                    maxDate = maxDate,
                )
            }
        }
    }
}
