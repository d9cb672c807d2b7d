/*
 * Passes the sheet state, args and both callbacks unchanged to ProRequiredBottomSheet, adding no
 * logic of its own.
 */
package com.fenvilin.android.ui.sheets.account_notification

import androidx.compose.runtime.Composable
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import prorequired.ProRequiredSheetArgs
import prorequired.ProRequiredSheetState

@Composable
internal fun ProRequiredSheetContent(
    state: ProRequiredSheetState,
    onSourceClick : (MixpanelEventSource) -> Unit,
    onDismiss: () -> Unit,
    args: ProRequiredSheetArgs
) {
    // Arguments go by name, so their order here need not match the callee's.
    ProRequiredBottomSheet(
        state = state,
        onSourceClick = onSourceClick,
        onDismiss = onDismiss,
        args = args
    )
}
