/*
 * Bundles the dismiss, confirm and optional link callbacks with a modifier. When invoked in
 * composition, it renders RoundRatingInfoBottomSheet with exactly those values, so the whole sheet
 * can be handed around as one object.
 */
package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class RoundRatingInfoBottomSheetContent(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onLinkClick: ((String) -> Unit)?,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        RoundRatingInfoBottomSheet(
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            onLinkClick = onLinkClick,
            modifier = modifier
        )
    }
}
