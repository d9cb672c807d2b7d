/*
 * Draws one putting score choice as a rounded text button whose look depends on score.isSelected.
 * A selected score gets a primary-color fill, while an unselected one gets a 1dp primary border
 * plus theme-derived container and text colors. The caller's modifier comes first in the chain,
 * and onClick goes straight to TextButton.
 */
package com.fenvilin.android.ui.putting

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apptheme.textStyle
import colorhelpers.selectedTextColor
import colorhelpers.unselectedContainerColor
import colorhelpers.unselectedTextColor
import com.fenvilin.android.theme.ThemeLocals
import puttingstate.ScoreOption

internal class PuttingScoreButtonContent(
    private val modifier: Modifier,
    private val score: ScoreOption,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Unselected scores are outlined instead of filled.
        var baseModifier: Modifier = Modifier
        if (!score.isSelected)
            // RoundedCornerShape(8) means corners at 8 percent of the size, and it matches the
            // button's shape, so the outline follows the button's edge.
            baseModifier = baseModifier.border(
                1.dp,
                ThemeLocals.appColors.current.primaryColor(),
                RoundedCornerShape(8)
            )

        TextButton(
            onClick = onClick,
            modifier = modifier.then(baseModifier),
            shape = RoundedCornerShape(8),
            colors = ButtonDefaults.textButtonColors(
                containerColor = if (score.isSelected) {
                    ThemeLocals.appColors.current.primaryColor()
                } else {
                    unselectedContainerColor(ThemeLocals.appColors.current)
                },
                contentColor = ThemeLocals.appColors.current.primaryColor()
            ),
            content = {
                Text(
                    text = score.value.toString(),
                    style = textStyle(MaterialTheme.typography),
                    color = when {
                        // The text color switches on the same flag, so a selected button shows
                        // selectedTextColor on its primary fill.
                        !score.isSelected -> unselectedTextColor(
                            ThemeLocals.appColors.current
                        )
                        else -> selectedTextColor(ThemeLocals.appColors.current)

                    },
                )
            }
        )
    }
}
