/*
 * Provides a parameterless composable that draws the ic_circle_x drawable as a 20 dp icon, tinted
 * with the theme's secondaryText color.
 */
package com.fenvilin.android.ui.forms

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.secondaryText

internal object FenviLinOutlinedTextFieldClearIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val painter: Painter = painterResource(id = R.drawable.ic_circle_x)
        // A null contentDescription marks the image decorative; the tint is read from
        // LocalThemeColors where this is composed.
        Icon(painter = painter, contentDescription = null, modifier = Modifier.size(20.dp), tint = LocalThemeColors.current.secondaryText)
    }
}
