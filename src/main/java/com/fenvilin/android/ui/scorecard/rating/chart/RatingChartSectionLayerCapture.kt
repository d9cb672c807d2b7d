/*
 * Renders a Compose graphics layer to an Android bitmap and hands it to a callback.
 */
package com.fenvilin.android.ui.scorecard.rating.chart

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

suspend fun GraphicsLayer.captureRatingChartLayer(onCaptured: (Bitmap?) -> Unit) {
    // Suspends while the layer is rendered, and onCaptured runs afterwards on the caller's
    // coroutine.
    val bitmap = toImageBitmap().asAndroidBitmap()
    onCaptured(bitmap)
}
