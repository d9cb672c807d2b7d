/*
 * Supplies the loading-slot content for a Coil SubcomposeAsyncImage. It shows an indeterminate
 * CircularProgressIndicator, colored from the theme, over the theme background while the image
 * loads.
 */
package com.fenvilin.android.ui.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import app.theme2.LocalThemeColors
import app.theme2.background

/**
 * The Loading state is not inspected. With no size modifier, the column wraps the spinner, so the
 * background covers only the spinner's bounds, at the top and centered horizontally.
 */
internal val LoadingImageLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Column(
        modifier = Modifier.background(LocalThemeColors.current.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            CircularProgressIndicator(color = LocalThemeColors.current.progressIndicator())
        }
    )
}
