package com.fenvilin.android.ui.dialogs.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Holds the arguments of one FenviLinDialogNoPadding call so the composition can run it again.
 */
internal class FenviLinDialogNoPaddingRecomposeLambda(
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val shape: Shape,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FenviLinDialogNoPadding(onDismiss, modifier, shape, content)
    }

}
