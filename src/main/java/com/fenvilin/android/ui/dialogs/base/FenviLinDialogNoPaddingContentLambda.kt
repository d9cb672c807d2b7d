/*
 * Draws the same rounded, themed, bordered surface as the padded dialog. The caller's content goes
 * straight into one column with no inset, so it reaches the border's edge.
 */
package com.fenvilin.android.ui.dialogs.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.background
import app.theme2.divider

internal class FenviLinDialogNoPaddingContentLambda(
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        run {
            val colors = LocalThemeColors.current
            // Shared by the background and border shapes, so their corners line up.
            val cornerRadius = 8.dp
            val background = modifier
                .background(
                    color = colors.background,
                    shape = RoundedCornerShape(cornerRadius)
                )
            val borderColors = LocalThemeColors.current
            // The border follows the background so it draws over its edge; unlike FenviLinDialog, no
            // content padding is added.
            val modifier = background.border(
                2.dp,
                borderColors.divider,
                RoundedCornerShape(cornerRadius)
            )
            // Children stack from the top and are centered horizontally. Nothing here makes tall
            // content scroll, so overflow depends on the caller's modifier and content.
            Column(
                modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }
        }
    }
}
