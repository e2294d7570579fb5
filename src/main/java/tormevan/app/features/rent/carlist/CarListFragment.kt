/*
 * Shows a list of rental vehicles in a bottom-sheet-styled dialog, drawn with Compose inside a
 * view-based DialogFragment. The fragment inflates a layout holding a ComposeView and collects the
 * theme from the activity-scoped MainViewModel. It collects the title and vehicle list from its
 * own CarListViewModel and passes them to renderDialogContent, which draws one renderVehicleCard
 * per vehicle. Tapping a card hands that vehicle to the graph-scoped RentMapBottomSheetViewModel
 * and then dismisses the dialog; the close button only dismisses.
 */
package tormevan.app.features.rent.carlist

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.maxmotion.gourban.app.R
import apptheme.AppTheme
import coil.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import tormevan.app.data.rent.RentVehicleModel
import tormevan.app.databinding.ComposeDialogFragmentBinding
import tormevan.app.features.MainViewModel
import tormevan.app.features.rent.map.RentMapViewModel
import tormevan.app.features.rent.map.bottomsheet.RentMapBottomSheetViewModel
import theme.DividerColor
import theme.TextPrimaryColor
import theme.TextSecondaryColor
import viewbinding.viewBinding

@AndroidEntryPoint
class CarListFragment :
    DialogFragment(R.layout.compose_dialog_fragment) {

    /**
     * Read only in onViewCreated, after the layout id passed to the DialogFragment constructor has
     * been inflated, so the composeView it exposes already exists.
     */
    private val binding by viewBinding(ComposeDialogFragmentBinding::bind)

    /**
     * Fragment-scoped, so its state lives only as long as this dialog fragment.
     */
    private val carListViewModel by viewModels<CarListViewModel>()
    /**
     * Activity-scoped, so the theme state is the same instance every screen in the activity
     * observes.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    // Shared with the other screens of the navigation drawer graph
    private val rentMapViewModel by navGraphViewModels<RentMapViewModel>(R.id.navigationDrawerFragment)
    /**
     * Scoped to the graph, not this fragment, so a vehicle set here is still held after the dialog
     * is dismissed and destroyed.
     */
    private val rentMapBottomSheetViewModel by navGraphViewModels<RentMapBottomSheetViewModel>(
        R.id.navigationDrawerFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, paired with the bottom-sheet theme. setStyle
        // must run here in onCreate because it only affects a dialog that has not been created
        // yet.
        setStyle(0, R.style.BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(composeView) {
                // Ties disposal of the composition to the fragment's view lifecycle, so the state
                // collectors below stop when the dialog's view is destroyed rather than when the
                // window detaches.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                setContent {
                    // Each new theme emission recomposes everything below. The pair's two parts
                    // are passed to AppTheme unchanged.
                    val theme by mainViewModel.themeState.collectAsState()

                    AppTheme(theme.first, theme.second) {

                        // Reading value directly still subscribes this scope, so any new state,
                        // such as a changed title or list, redraws the dialog.
                        val state = carListViewModel.state.collectAsState().value

                        // The vehicle is stored before the dismiss call, so it is already recorded
                        // when the dialog closes. dismissAllowingStateLoss avoids the
                        // IllegalStateException a plain dismiss throws after the host's state has
                        // been saved.
                        renderDialogContent(
                            onDismissRequest = { dismissAllowingStateLoss() },
                            title = state.title,
                            listRentVehicles = state.rentVehiclesDisplay,
                            onVehicleClick = { chosenVehicle ->
                                rentMapBottomSheetViewModel.setChosenVehicle(
                                    rentVehicleModel = chosenVehicle
                                )
                                dismissAllowingStateLoss()
                            },
                        )

                    }
                }
            }
        }
    }

    /**
     * One row of the list. The whole card, including its divider, is clickable and passes its own
     * model back to onClick.
     */
    @Composable
    private fun renderVehicleCard(
        model: RentVehicleModel,
        onClick: (model: RentVehicleModel) -> Unit
    ) {
        Column(
            modifier = Modifier
                .clickable { onClick(model) }
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 13.dp, bottom = 13.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Coil loads the URL asynchronously. The width is applied before the start
                // padding, so the image is drawn in 103 - 12 = 91dp.
                AsyncImage(
                    model = model.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .width(103.dp)
                        .padding(start = 12.dp),
                )
                Column(
                    modifier = Modifier.padding(start = 17.dp, end = 24.dp)
                ) {
                    Text(
                        text = model.name,
                        modifier = Modifier.padding(top = 3.dp),
                        color = TextPrimaryColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 19.sp,
                        maxLines = 1,
                        style = MaterialTheme.typography.h5,
                    )
                    // The extras line is omitted when the list is empty, so no blank gap appears.
                    // For example, ["Automatic", "5 seats"] shows "Automatic • 5 seats", cut to
                    // one line.
                    if (model.extras.isNotEmpty()) {
                        Text(
                            text = model.extras.joinToString(
                                separator = " • "
                            ),
                            modifier = Modifier.padding(top = 3.dp),
                            color = TextSecondaryColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp,
                            maxLines = 1,
                            style = MaterialTheme.typography.h5,
                        )
                    }
                    // Price is shown as the model's string, without any formatting here.
                    Text(
                        text = model.price,
                        modifier = Modifier.padding(top = 5.dp),
                        color = TextSecondaryColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 19.sp,
                        maxLines = 1,
                        style = MaterialTheme.typography.h5,
                    )
                }
            }
            // Inset 24dp on both sides and drawn under every card, the last one included.
            Divider(
                modifier = Modifier.padding(horizontal = 24.dp),
                color = DividerColor
            )
        }
    }

    @Composable
    private fun renderDialogContent(
        onDismissRequest: () -> Unit,
        title: String,
        listRentVehicles: List<RentVehicleModel>,
        onVehicleClick: (model: RentVehicleModel) -> Unit,
    ) {
        // The 80dp top padding leaves the area above the sheet uncovered. Only the top corners are
        // rounded, so the sheet looks anchored to the bottom edge.
        Surface(
            modifier = Modifier
                .padding(top = 80.dp)
                .fillMaxSize(),
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            color = Color.White,
            elevation = 14.dp,
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 13.dp, end = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the title take all width the icon does not need, which keeps
                    // the close button at the right edge even for long titles.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.h6,
                    )
                    IconButton(onClick = onDismissRequest) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null
                        )
                    }
                }

                // Composes only the visible cards. With an empty list, only the header row is
                // shown.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // No key is given, so cards are identified by their position in the list when
                    // it changes.
                    items(
                        items = listRentVehicles
                    ) {
                        renderVehicleCard(
                            model = it,
                            onClick = onVehicleClick
                        )
                    }
                }
            }
        }
    }

}
