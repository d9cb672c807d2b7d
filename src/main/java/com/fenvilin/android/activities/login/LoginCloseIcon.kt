/*
 * Draws the xmark drawable as a 16 dp icon tinted with the theme text color.
 */
package com.fenvilin.android.activities.login

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors

/**
 * The null content description makes this icon decorative, so accessibility services skip it and
 * describe nothing.
 */
private val LoginCloseIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_xmark),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = LocalThemeColors.current.textColor,
    )
}
