/*
 * Shows a modal bottom sheet saying an account is needed, with create-account and log-in buttons,
 * and records analytics when it opens and when it is closed. AccountRequiredBottomSheet owns the
 * sheet state and coroutine scope. It wraps each button callback in an
 * AccountRequiredActionHandler that shares them. AccountRequiredSheetContent only lays out the
 * image, texts and buttons, and hands the state's source to whichever callback is pressed. When
 * state.isRequired is true, the header is not dismissable and hide requests are refused, yet
 * button clicks are still forwarded.
 */
package com.fenvilin.android.ui.sheets.account_notification

import accountrequired.AccountRequiredState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import app.theme2.style16Heavy
import app.theme2.style20Tight
import app.analytics.AnalyticsEvent
import app.analytics.ScoringField
import app.theme2.text

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountRequiredBottomSheet(
    state: AccountRequiredState,
    onDismiss: () -> Unit,
    onCreateAccountClicked: (MixpanelEventSource) -> Unit,
    onLogInClicked: (MixpanelEventSource) -> Unit,
    viewModel: AccountRequiredBottomSheetViewModel = hiltViewModel(),
) {
    // Keyed on Unit, the open event is tracked once each time the sheet enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.mixpanelAnalytics.track(AnalyticsEvent.ACCOUNT_REQUIRED, ScoringField(kind = 24, data = state.source.value))
    }
    // skipPartiallyExpanded leaves only the expanded and hidden positions, so any close request
    // arrives here as Hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = remember(state, viewModel) {
            { value: SheetValue ->
                // A required account refuses the hide; only an accepted hide tracks the close.
                val allowChange = !(value == SheetValue.Hidden && state.isRequired)
                // For example, with isRequired true a swipe down gives allowChange false, so
                // nothing is tracked; with it false the close is tracked once and allowed.
                if (value == SheetValue.Hidden && allowChange) {
                    viewModel.mixpanelAnalytics.track(AnalyticsEvent.ACCOUNT_REQUIRED_CLOSED, ScoringField(kind = 24, data = state.source.value))
                }
                // Returning false makes the sheet reject the new value and settle back to
                // expanded.
                allowChange
            }
        },
    )
    // The handlers launch in this scope, so their work is cancelled if the sheet leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetWithBanner(
        BottomSheetHeaderState(null, isDismissable = !state.isRequired),
        onDismiss,
        bottomSheetState = sheetState,
    ) {
      item {
        // The last argument, 0 or 1, selects the handler branch; new handler instances are built
        // on every recomposition.
        AccountRequiredSheetContent(
            state = state,
            onCreateAccountClicked = AccountRequiredActionHandler(coroutineScope, state, sheetState, onDismiss, onCreateAccountClicked, 0),
            onLogInClicked = AccountRequiredActionHandler(coroutineScope, state, sheetState, onDismiss, onLogInClicked, 1),
        )
      }
    }
}

/**
 * Holds no sheet logic, so whether a press hides the sheet depends entirely on the callbacks
 * passed in.
 */
@Composable
fun AccountRequiredSheetContent(
    state: AccountRequiredState,
    onCreateAccountClicked: (MixpanelEventSource) -> Unit,
    onLogInClicked: (MixpanelEventSource) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            // Falls back to a default drawable when the state has no icon
            painter = painterResource(state.iconRes ?: 2131231381),
            contentDescription = null,
            modifier = Modifier.size(200.dp),
        )
        Spacer(Modifier.height(20.dp))
        Text(
            text = state.title,
            color = LocalThemeColors.current.text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.style20Tight,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = state.body,
            color = LocalThemeColors.current.text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.style16Heavy,
        )
        // The source passed here is what the handler later forwards to onComplete.
        AppButton(
            ButtonState(ButtonStyle.Primary, stringResource(R.string.create_account_title)),
            { onCreateAccountClicked(state.source) },
            Modifier.fillMaxWidth().padding(top = 40.dp),
        )
        Spacer(Modifier.height(4.dp))
        AppButton(
            ButtonState(ButtonStyle.Secondary, stringResource(R.string.log_in_login)),
            { onLogInClicked(state.source) },
            Modifier.fillMaxWidth().padding(bottom = 40.dp),
        )
    }
}
