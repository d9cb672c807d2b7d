/*
 * Emits the map content for an ObdeNexMapState as a composable lambda. It draws one tee marker,
 * one marker per basket, an outlined label with a rotated text image for the tee and for each
 * basket label, and then one polyline per polyline model. Every value comes from the captured
 * mapData on each invocation that is not skipped, and the class keeps no state of its own. The two
 * basket loops run inside fixed-key replaceable groups, so the slot layout around them stays
 * stable when the number of baskets changes.
 */
package com.fenvilin.android.ui.scorecard.positions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import dimens.DimensionUtils
import kotlin.jvm.internal.Lambda
import mapcompose.MarkerComposables
import mapcompose.OverlayComposables
import mapdrawing.LabelOverlay
import mapdrawing.MarkerOptionsFactory
import mapdrawing.PolylineStyles
import mappolygon.PolygonComposables
import mappolyline.PolylineComposables
import obdenex.ObdeNexMapState

@OptIn(InternalComposeApi::class)
internal class ObdeNexSelectionMapContentLambda(
    private val mapData: ObdeNexMapState,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this content
        if ((changed and 0xB) == 2 && composer.skipping) {
            // Skipping keeps the markers, overlays and lines emitted last time and does not read
            // mapData again.
            composer.skipToGroupEnd()
        } else {
            // The context comes from the composition because MarkerOptionsFactory and LabelOverlay
            // need it to build icons and images; the loops below read LocalContext again for each
            // item.
            val context = composer.consume(LocalContext)
            val mapData = this.mapData
            val teeMarker = mapData.teeMarker
            val teeTitle = teeMarker.title
            // Only the position and icon of this result are used: the position seeds the
            // remembered marker state and the icon is passed to the marker.
            val obdeNex = MarkerOptionsFactory.create(context, teeMarker.position, true, true, true, true, 0.0f, teeTitle, 384)
            val markerState = MarkerComposables.rememberMarkerState(null, obdeNex.position, composer, 64, 1)
            MarkerComposables.marker(
                markerState,
                null,
                0.0f,
                0L,
                false,
                false,
                obdeNex.icon,
                0L,
                0.0f,
                null,
                null,
                null,
                false,
                0.0f,
                null,
                null,
                null,
                null,
                composer,
                2097152,
                0,
                262078
            )

            // The fixed key around the loop means adding or removing baskets only changes content
            // inside this group, not the slots of the label and line content that follows.
            composer.startReplaceableGroup(1982454711)
            for (basket in mapData.basketMarkers) {
                // This is the same factory call as the tee marker, but with the first flag false
                // and a different last argument, using each basket's own position and title.
                val basketOptions = MarkerOptionsFactory.create(
                    composer.consume(LocalContext),
                    basket.position,
                    false,
                    true,
                    true,
                    true,
                    0.0f,
                    basket.title,
                    128
                )
                val basketState = MarkerComposables.rememberMarkerState(null, basketOptions.position, composer, 64, 1)
                MarkerComposables.marker(
                    basketState,
                    null,
                    0.0f,
                    0L,
                    false,
                    false,
                    basketOptions.icon,
                    0L,
                    0.0f,
                    null,
                    null,
                    null,
                    false,
                    0.0f,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    2097152,
                    0,
                    262078
                )
            }
            composer.endReplaceableGroup()

            val teeLabel = mapData.teeLabel
            // One LabelOverlay supplies both the outline polygon and the text image placement, so
            // both follow the tee label's position and rotation.
            val teeOverlay = LabelOverlay(teeLabel.position, teeLabel.rotation, true, true, false)
            // Fill and stroke colours are read from LabelOverlay inside the composition, and the
            // stroke width is one dp converted to pixels.
            PolygonComposables.polygon(
                teeOverlay.outline.points(),
                false,
                LabelOverlay.fillColor(true, composer),
                false,
                null,
                LabelOverlay.strokeColor(true, composer),
                0,
                null,
                DimensionUtils.dpToPxFloat(1),
                null,
                false,
                1.0f,
                null,
                composer,
                8,
                48,
                5850
            )
            val teeText = teeLabel.text
            // The tee's single ground overlay gets its own replaceable group, separate from the
            // basket label loop below.
            composer.startReplaceableGroup(1982456068)
            // The label text is drawn as a ground overlay whose bearing is the label's rotation,
            // so the image turns with its outline on the map instead of staying upright on screen.
            OverlayComposables.groundOverlay(
                teeOverlay.overlayPosition(teeText),
                teeOverlay.overlayImage(composer.consume(LocalContext), teeText),
                0L,
                teeLabel.rotation.toFloat(),
                false,
                null,
                0.0f,
                false,
                0.0f,
                null,
                composer,
                64
            )
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1982456420)
            for (basketLabel in mapData.basketLabels) {
                // Basket labels use a different flag combination for LabelOverlay, but the same
                // fill, stroke and one-dp outline as the tee label.
                val basketOverlay = LabelOverlay(basketLabel.position, basketLabel.rotation, false, true, true)
                PolygonComposables.polygon(
                    basketOverlay.outline.points(),
                    false,
                    LabelOverlay.fillColor(true, composer),
                    false,
                    null,
                    LabelOverlay.strokeColor(true, composer),
                    0,
                    null,
                    DimensionUtils.dpToPxFloat(1),
                    null,
                    false,
                    1.0f,
                    null,
                    composer,
                    8,
                    48,
                    5850
                )
                val basketText = basketLabel.text
                OverlayComposables.groundOverlay(
                    basketOverlay.overlayPosition(basketText),
                    basketOverlay.overlayImage(composer.consume(LocalContext), basketText),
                    0L,
                    basketLabel.rotation.toFloat(),
                    false,
                    null,
                    0.0f,
                    false,
                    0.0f,
                    null,
                    composer,
                    64
                )
            }
            composer.endReplaceableGroup()

            // Each polyline model becomes one line; PolylineStyles builds its points and width
            // from the model's start and end points with their offsets and style.
            for (polylineModel in mapData.polylines) {
                val polylineOptions = PolylineStyles.createOptions(
                    composer.consume(LocalContext),
                    true,
                    polylineModel.start,
                    polylineModel.end,
                    polylineModel.startOffset,
                    polylineModel.endOffset,
                    polylineModel.style
                )
                PolylineComposables.polyline(
                    polylineOptions.points,
                    false,
                    PolylineStyles.lineColor(composer, true, polylineModel.style),
                    null,
                    false,
                    0,
                    null,
                    null,
                    null,
                    false,
                    polylineOptions.width,
                    0.0f,
                    null,
                    composer,
                    8,
                    0,
                    7162
                )
            }
        }
    }
}
