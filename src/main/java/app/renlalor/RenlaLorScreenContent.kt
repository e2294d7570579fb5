/*
 * Lays out the corporate account screen. A top bar sits above a scrolling column, which shows a
 * loading indicator until the account arrives. After that the column holds one text field per
 * account input field, the payment method picker and a save button whose enabled and loading
 * states come from isEnabled and isLoading. Field edits go out through onFieldChange, focus moves
 * between fields through a shared list of focus requesters, and a scroll indicator is drawn over
 * the column from the same scroll state.
 */
package app.renlalor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.components.ScreenTopBar
import app.fieldstate.FieldStateInitializer
import app.ui4.FocusActionLambda
import app.navigation2.Dimens
import app.support2.AppTextField
import app.components.LoadingIndicator
import app.support2.PaymentMethodPicker
import app.support2.PrimaryButton
import app.common.ScrollIndicator
import app.textinput.FieldValueChangeLambda
import app.flow6.j_2
import tormevan.rider.data.payment.RenlaLorResponse
import tormevan.rider.data.payment.CorporatePaymentMethod
import unnamed.TopBarActionsLambda
import app.settings.StringResources

/**
 * Callbacks are only passed on here. onFieldsClick and selectedIndex go to the top bar actions,
 * onSaveClick goes to PaymentMethodPicker and onSubmit goes to the button.
 */
@Composable
fun RenlaLorScreenContent(
    strings: StringResources,
    onBackClick: () -> Unit,
    selectedIndex: Int?,
    onFieldsClick: () -> Unit,
    account: RenlaLorResponse?,
    paymentMethod: CorporatePaymentMethod?,
    onSaveClick: () -> Unit,
    onSubmit: () -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
    onFieldChange: (String, String) -> Unit
) {
    Column {
        ScreenTopBar(
            title = strings.getString("corporate.account.title"),
            onBackClick = onBackClick,
            showDivider = false,
            actions = TopBarActionsLambda(10, selectedIndex, onFieldsClick)
        )
        // The Box stacks ScrollIndicator on top of the scrolling column instead of placing it
        // below.
        Box {
            val scrollState = rememberScrollState()
            Column(
                modifier = a_2.p(a_2.o(Modifier.fillMaxSize()).verticalScroll(scrollState)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // While account is null only the indicator shows, so no field or button can be
                // used.
                if (account == null) {
                    LoadingIndicator()
                } else {
                    val focusManager = LocalFocusManager.current
                    Spacer(Modifier.height(10.dp))
                    val fields = account.inputFields
                    // Keyed on the field count, so requesters are rebuilt only when the number of
                    // fields changes. Requester i belongs to field i.
                    val focusRequesters = remember(fields.size) {
                        List(fields.size) { FocusRequester() }
                    }
                    // TextFieldValue.Saver lets each field's text and selection survive
                    // configuration changes and saved-state restore.
                    fields.forEachIndexed { index, field ->
                        val textState = rememberSaveable(
                            stateSaver = TextFieldValue.Saver,
                            init = FieldStateInitializer(2, field)
                        )
                        // With three fields, indexes 0 and 1 get ImeAction.Next and index 2 gets
                        // ImeAction.Done. Next calls ActionSequenceLambda, which focuses the
                        // following requester, and Done goes to FocusActionLambda.
                        AppTextField(
                            textState.value,
                            FieldValueChangeLambda(field, onFieldChange, textState, 14),
                            Modifier.focusRequester(focusRequesters[index])
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 18.dp, end = 24.dp),
                            label = j_2(22, field),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                // The last field finishes input, the others move on
                                imeAction = if (index < fields.size - 1) ImeAction.Next else ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = FocusActionLambda(focusManager, 7),
                                onNext = ActionSequenceLambda(index, 0, focusRequesters)
                            )
                        )
                    }
                    PaymentMethodPicker(strings, paymentMethod, onSaveClick)
                    Spacer(Modifier.weight(1f))
                    // Dimens.bottomPadding sets the space under the button, while the other sides
                    // use 24 dp.
                    PrimaryButton(
                        onClick = onSubmit,
                        modifier = Modifier.fillMaxWidth()
                            .padding(24.dp, 24.dp, 24.dp, Dimens.bottomPadding),
                        enabled = isEnabled,
                        text = strings.getString("profile.save"),
                        isLoading = isLoading
                    )
                }
            }
            // The indicator reads the same scrollState that drives the column.
            ScrollIndicator(scrollState.d())
        }
    }
}
