/*
 * Builds the padded dialog surface from the caller's modifier: a rounded, theme-colored
 * background, a border over the same shape, then inner padding. Inside that box, a centered column
 * stacks a scrollable body above the caller's trailing content.
 */
package com.fenvilin.android.ui.dialogs.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.background
import app.theme2.divider

internal class FenviLinDialogContentLambda(
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val content: @Composable () -> Unit,
    private val bodyContent: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        run {
            val colors = LocalThemeColors.current
            // One radius serves both the background and border shapes, so the border traces the
            // filled corners exactly.
            val cornerRadius = 8.dp
            // Starts from the caller's modifier, so its size and placement constraints apply to
            // the whole surface, background included.
            val background = modifier
                .background(
                    color = colors.background,
                    shape = RoundedCornerShape(cornerRadius)
                )
            val borderColors = LocalThemeColors.current
            // This local shadows the constructor's modifier. Padding comes last in the chain, so
            // it insets only the children while the background and border keep the full size.
            val modifier = background.border(
                2.dp,
                borderColors.divider,
                RoundedCornerShape(cornerRadius)
            )
                .padding(contentPadding)
            Column(
                modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Scrollable body that takes the space left above the trailing content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false)
                        .verticalScroll(
                            state = rememberScrollState()
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The body column is start-aligned and weighted with fill = false, so a short
                    // body keeps its own height. Only a body taller than the space left over
                    // scrolls.
                    bodyContent()
                }
                // Composed after the weighted body, so it is measured first and keeps its full
                // height when space runs short.
                content()
            }
        }
    }
}
