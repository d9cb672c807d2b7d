/*
 * Composable function object that replays one padded dialog call with its six captured arguments
 * and adds no state or behavior of its own.
 */
package com.fenvilin.android.ui.dialogs.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Holds the arguments of one FenviLinDialog call so the composition can run it again.
 */
internal class FenviLinDialogRecomposeLambda(
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val shape: Shape,
    private val contentPadding: PaddingValues,
    private val content: @Composable () -> Unit,
    private val bodyContent: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so this order must match FenviLinDialog's parameter
        // list: dismiss callback, modifier, shape, padding, content, body.
        FenviLinDialog(
            onDismiss,
            modifier,
            shape,
            contentPadding,
            content,
            bodyContent,
        )
    }

}
