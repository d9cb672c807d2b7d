package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Composable slot that draws the icon resource named by the dialog state.
 */
class YesNoDialogIcon(private val state: YesNoDialogState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(state.iconResId),
            contentDescription = "Example Icon"
        )
    }
}
