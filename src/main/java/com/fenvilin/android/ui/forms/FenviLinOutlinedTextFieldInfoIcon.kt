/*
 * Provides a parameterless composable that draws the ic_info_circle drawable as a 16 dp icon,
 * tinted with the theme's text color.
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
import app.theme2.text

internal object FenviLinOutlinedTextFieldInfoIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val painter: Painter = painterResource(id = R.drawable.ic_info_circle)
        Icon(painter = painter, contentDescription = null, modifier = Modifier.size(16.dp), tint = LocalThemeColors.current.text)
    }
}
