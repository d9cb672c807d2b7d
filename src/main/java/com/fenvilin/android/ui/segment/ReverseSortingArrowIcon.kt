/*
 * Draws an arrow icon from a 24 by 24 vector path, turned by a caller-given angle in degrees and
 * tinted with the theme's white color. The vector is built on first composition and reused
 * afterwards. The angle is applied at draw time, so a changing rotation only redraws the arrow and
 * does not rebuild the path.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.white

internal class ReverseSortingArrowIcon(
    private val rotation: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arrow vector is built once and remembered for later recompositions.
        val arrowIcon = remember { ImageVector.Builder(
            name = "Filled.ArrowDownward",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).path(
            fill = SolidColor(Color.Black),
        ) {
            // The outline traces a shaft from y 4 down to y 16.17, then a head whose tip is at
            // (12, 20), so at rotation 0 the arrow points down and at 180 it points up.
            moveTo(20f, 12f)
            lineToRelative(-1.41f, -1.41f)
            lineTo(13f, 16.17f)
            verticalLineTo(4f)
            horizontalLineToRelative(-2f)
            verticalLineToRelative(12.17f)
            lineToRelative(-5.58f, -5.59f)
            lineTo(4f, 12f)
            lineToRelative(8f, 8f)
            lineToRelative(8f, -8f)
            close()
        }.build() }
        // The black fill is only a placeholder shape color, because the Icon tint below repaints
        // it with the theme's white.
        val appTheme = LocalThemeColors.current
        // A null contentDescription marks the arrow as decorative for accessibility services.
        // Modifier.rotate turns it about its center.
        Icon(
            imageVector = arrowIcon,
            contentDescription = null,
            modifier = Modifier.rotate(rotation),
            tint = appTheme.white,
        )
    }
}
