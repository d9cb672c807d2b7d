/*
 * Builds the body of a rich tooltip: a title and a dismiss button, with a caret drawn toward the
 * anchor. An onGloballyPositioned modifier writes the tooltip's measured size into remembered
 * float states. The caret drawing reads that value each time it draws, so it follows the latest
 * layout. The theme's background and border colors feed both the caret and the tooltip container.
 * Pressing the button hides the tooltip through tooltipState and then calls onDismiss.
 */
package com.fenvilin.android.ui.scorecard

import strings.stringResource
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.buttons.Button
import com.fenvilin.android.utils.drawCaretShape
import buttonmodel.ButtonConfig
import buttonmodel.ButtonSecondaryStyle

@OptIn(ExperimentalMaterial3Api::class)
class ScorecardActivityModeTooltipBox(
    private val alignment: Int,
    private val context: Context,
    private val tooltipState: TooltipState,
    private val onDismiss: () -> Unit,
) : Function3<TooltipScope, Composer?, Int?, Unit> {
    override fun invoke(
        tooltipBoxScope: TooltipScope,
        p2: Composer?,
        p3: Int?,
    ) {


        // Remembered so the measured sizes survive recomposition; both stay at 0f until the first
        // layout reports a size.
        val middleY = remember { mutableFloatStateOf(0f) }
        val middleX = remember { mutableFloatStateOf(0f) }
        // Read once here so the caret and the container use the same theme colors.
        val backgroundColor = ThemeLocals.appColors.current.background
        val borderColor = ThemeLocals.appColors.current.border

        // Tracks the tooltip's measured width and height
        val tooltipModifier = Modifier.onGloballyPositioned { coordinates ->
            val size = coordinates.size
            // middleY takes the width in pixels, for example 240f for a 240 px wide tooltip, and
            // the caret reads that value below.
            middleY.floatValue = size.width.toFloat()
            middleX.floatValue = size.height.toFloat()
        }

        // drawCaret is a TooltipScope member, hence the with block; chaining it onto the
        // size-tracking modifier lets one modifier carry both the measuring and the caret drawing.
        val caretModifier = with(tooltipBoxScope) {
            tooltipModifier.drawCaret { anchorBounds ->
                drawCaretShape(
                    position = this,
                    anchorBounds = anchorBounds,
                    carepHalfWidth = middleY.floatValue,
                    alignment = alignment,
                    backgroundColor = backgroundColor,
                    borderColor = borderColor,
                    context = context
                )
            }
        }


        // Only the container color comes from the theme, and it matches the caret's background so
        // tooltip and caret read as one shape.
        tooltipBoxScope.RichTooltip(
            modifier = caretModifier,
            colors = RichTooltipColors(
                backgroundColor,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified
            ),
            text = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        TooltipTitle()
                        Button(
                            ButtonConfig(
                                ButtonSecondaryStyle,
                                stringResource(R.string.all_dismiss)
                            ),
                            {
                                // The tooltip is hidden through its state before onDismiss runs,
                                // so the caller reacts to a tooltip that is already closing.
                                tooltipState.dismiss() // Hide the tooltip
                                onDismiss()
                            },
                            contentPadding = PaddingValues(0.dp)
                        )
                    }
                )
            }
        )


    }
}
