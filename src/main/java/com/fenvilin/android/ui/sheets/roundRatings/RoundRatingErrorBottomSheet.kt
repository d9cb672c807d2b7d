/*
 * Builds the error sheet on ModalBottomSheetWithBanner with a fully expanded sheet state, which
 * the Retry footer hides itself. The error message is the sheet's only content item.
 */
package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import app.theme2.text
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.launch
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The round's rating could not be fetched: Retry hides the sheet, then asks again (onRetry);
 * closing it reports onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoundRatingErrorBottomSheet(onDismiss: () -> Unit, onRetry: () -> Unit) {
    // skipPartiallyExpanded keeps the sheet from stopping half open. Retry hides this same state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // invokeOnCompletion calls onRetry when the hide coroutine ends, whether the hide finished or
    // was cancelled, for example because the sheet left composition.
    ModalBottomSheetWithBanner(
        BottomSheetHeaderState(stringResource(R.string.round_rating_error_title)),
        onDismiss,
        bottomSheetState = sheetState,
        footer = {
            AppButton(
                ButtonState(ButtonStyle.Primary, stringResource(R.string.all_retry)),
                { scope.launch { sheetState.hide() }.invokeOnCompletion { onRetry() } },
                Modifier.fillMaxWidth().padding(16.dp),
            )
        },
    ) {
        // The message is inset 16dp on every side, matching the footer button's padding.
        item { Text(stringResource(R.string.round_rating_error_message), Modifier.padding(16.dp), color = LocalThemeColors.current.text) }
    }
}
