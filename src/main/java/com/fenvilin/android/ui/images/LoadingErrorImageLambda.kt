/*
 * Supplies the error-slot content for a Coil SubcomposeAsyncImage. When loading fails, it shows a
 * 60 dp no-signal icon on the theme background, placed at the top of a column and centered
 * horizontally.
 */
package com.fenvilin.android.ui.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.background

/**
 * The error state is not inspected, so every failure draws the same icon. The column has no size
 * modifier and wraps the icon, so the rectangular background covers only the icon's 60 dp area. A
 * null content description marks the icon as decorative to accessibility services.
 */
internal val LoadingErrorImageLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Column(
        modifier = Modifier.background(LocalThemeColors.current.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_no_signal),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                tint = LocalThemeColors.current.icon(),
            )
        }
    )
}
