/*
 * Items turns the source-click callback into a no-argument confirm action bound to the state's
 * source, then hands state, sheet state and callbacks to ProRequiredBottomSheetView.
 */
package com.fenvilin.android.ui.sheets.account_notification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import prorequired.ProRequiredSheetState

// The sheet's list holds a single item with the sheet view.
internal fun LazyListScope.proRequiredSheetItems(
    state: ProRequiredSheetState,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onSourceClick: (MixpanelEventSource) -> Unit
) {
    item {
        // The whole sheet state goes in as items; it is one object, not a collection.
        Items(
            items = state,
            sheetState = sheetState,
            onDismiss = onDismiss,
            onSourceClick = onSourceClick
        )
    }
}

@Composable
internal fun LazyItemScope.Items(
    items: ProRequiredSheetState,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onSourceClick: (MixpanelEventSource) -> Unit
) {
    // The lambda is rebuilt on each recomposition and reads items.source only when the view calls
    // onConfirm.
    val onConfirm = {
        onSourceClick(items.source)
    }

    ProRequiredBottomSheetView(
        state = items,
        sheetState = sheetState,
        onDismiss = onDismiss,
        onConfirm = onConfirm
    )
}
