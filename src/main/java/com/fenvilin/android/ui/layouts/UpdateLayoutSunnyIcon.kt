/*
 * Composable that draws the sunny drawable at 20 dp in secondary text color, beside the
 * mark-active item that appears while the layout is inactive.
 */
package com.fenvilin.android.ui.layouts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.secondaryText

internal object UpdateLayoutSunnyIcon {
    @Composable
    operator fun invoke() {
        val sunnyIconPainter = painterResource(R.drawable.ic_sunny)
        val iconTint = LocalThemeColors.current.secondaryText
        // A null content description leaves the icon out of accessibility; the item text carries
        // the meaning.
        Icon(
            painter = sunnyIconPainter,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp),
            tint = iconTint
        )
    }
}
