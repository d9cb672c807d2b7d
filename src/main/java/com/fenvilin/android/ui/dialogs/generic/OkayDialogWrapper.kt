/*
 * Keeps the OkayDialog arguments so that the same state, click handler and modifier can be passed
 * back into OkayDialog as a composable lambda.
 */
package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.OkayDialogState

// Re-invokes OkayDialog when its scope recomposes.
internal class OkayDialogWrapper(val content: OkayDialogState, val onClick: () -> Unit, val modifier: Modifier) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        OkayDialog(content, onClick, modifier)
    }
}
