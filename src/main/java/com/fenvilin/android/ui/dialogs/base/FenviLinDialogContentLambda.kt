package com.fenvilin.android.ui.dialogs.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import kotlin.Function2
import kotlin.jvm.internal.Lambda
import util.DimensionUtils

internal class FenviLinDialogContentLambda(
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val bodyContent: ComposableLambda,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the flags report no forced or changed input and the composer permits
        // skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Theme colors are read inside a replace group with the same key as the read below;
            // keep both reads in this order.
            composer.startReplaceGroup(1576339633)
            val colors = composer.consume(LocalThemeColors.local)
            composer.endReplaceGroup()
            // Shared by the background and the border so their rounded corners line up.
            val cornerRadius = 8.dp
            val background = modifier
                .background(
                    color = colors.backgroundColor,
                    shape = RoundedCornerShape(cornerRadius)
                )
            composer.startReplaceGroup(1576339633)
            val borderColors = composer.consume(LocalThemeColors.local)
            composer.endReplaceGroup()
            // The border comes after the background so it draws over the background's edge;
            // padding comes last so the body sits inside the 2.dp border.
            val modifier = DimensionUtils.border(
                background,
                2.dp,
                borderColors.borderColor,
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
                    // Moves the change slot at bits 16–18 into the first-parameter slot at bits
                    // 1–3, e.g. 0x20000 shr 15 and 0xe gives 0x4.
                    bodyContent.invoke(composer, this@FenviLinDialogContentLambda.changed shr 15 and 0xe)
                }
                // Takes the slot at bits 13–15 the same way, so content gets its own change state.
                content.invoke(composer, this@FenviLinDialogContentLambda.changed shr 12 and 0xe)
            }
        }
    }
}
