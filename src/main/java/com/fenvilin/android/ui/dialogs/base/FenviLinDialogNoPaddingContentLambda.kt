package com.fenvilin.android.ui.dialogs.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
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

internal class FenviLinDialogNoPaddingContentLambda(
    private val modifier: Modifier,
    private val content: ComposableLambda,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the flags show no forced or changed input and the composer allows it.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Uses the same replace-group key as the theme read below; keep the two reads in this
            // order.
            composer.startReplaceGroup(1576339633)
            val colors = composer.consume(LocalThemeColors.local)
            composer.endReplaceGroup()
            val cornerRadius = 8.dp
            val background = modifier
                .background(
                    color = colors.backgroundColor,
                    shape = RoundedCornerShape(cornerRadius)
                )
            composer.startReplaceGroup(1576339633)
            val borderColors = composer.consume(LocalThemeColors.local)
            composer.endReplaceGroup()
            // The border follows the background so it draws over its edge; unlike FenviLinDialog, no
            // content padding is added.
            val modifier = DimensionUtils.border(
                background,
                2.dp,
                borderColors.borderColor,
                RoundedCornerShape(cornerRadius)
            )
            Column(
                modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Shifts the change slot at bits 10–12 into bits 1–3, e.g. 0x800 shr 9 and 0xe
                // gives 0x4.
                content.invoke(composer, this@FenviLinDialogNoPaddingContentLambda.changed shr 9 and 0xe)
            }
        }
    }
}
