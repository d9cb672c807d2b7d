/*
 * Computes a page's distance from the pager's scroll position and sets the graphics layer's alpha
 * and scale from it, for use as a per-page graphicsLayer block.
 */
package app.photogallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.abs

/**
 * Fades and shrinks a pager page the further it is from the current page.
 */
class PagerPageTransform(
    val pagerState: PagerState,
    val pageOffset: Int,
    val variant: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (variant) {
            0 -> {
                // The constructor's pageOffset is this page's index; the local pageOffset below
                // shadows it with the absolute distance in pages, including the partial swipe
                // fraction.
                val pageRange = pagerState.currentPage - pageOffset
                val offsetFraction = pagerState.currentPageOffsetFraction + pageRange
                val pageOffset = abs(offsetFraction)

                scope.apply {
                    val alphaStart = 0.5f
                    val alphaEnd = 1f
                    // Alpha uses the distance clamped to 0..1 but scale does not: currentPage 3,
                    // page 2, fraction 0.2 gives distance 1.2, alpha 0.5 and scale 1 - 0.25 * 1.2
                    // = 0.7.
                    alpha = lerp(alphaStart, alphaEnd, 1f - pageOffset.coerceIn(0f, 1f))
                    val scaleStart = 1f
                    val scaleEnd = 0.75f
                    val newScale = lerp(scaleStart, scaleEnd, pageOffset)
                    scaleX = newScale
                    scaleY = newScale
                }
            }
            else -> {
                val pageRange = pagerState.currentPage - pageOffset
                val offsetFraction = pagerState.currentPageOffsetFraction + pageRange
                val pageOffset = abs(offsetFraction)

                scope.apply {
                    val alphaStart = 0.5f
                    val alphaEnd = 1f
                    alpha = lerp(alphaStart, alphaEnd, 1f - pageOffset.coerceIn(0f, 1f))
                    val scaleStart = 1f
                    val scaleEnd = 0.75f
                    val newScale = lerp(scaleStart, scaleEnd, pageOffset)
                    scaleX = newScale
                    scaleY = newScale
                }
            }
        }
    }
}
