/*
 * Shows the location-arrow drawable as a 12dp icon tinted with the current theme's text color.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.text

@Composable
private fun LocationButtonIcon() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(R.drawable.ic_location_arrow),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        tint = LocalThemeColors.current.text,
    )
}
