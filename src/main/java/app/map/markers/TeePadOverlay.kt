/*
 * Models a tee pad as a rectangle around a location, facing a heading, and derives map positions
 * and icons from it. The init block fixes the four corners once, and the label and centre
 * positions are then computed from those corners. getDimensions holds the distance and size
 * values, which are doubled unless the pad is neither large nor compact. Fill and line colours
 * come from the Compose theme through the companion.
 */
package app.map.markers

import android.content.Context
import androidx.compose.runtime.Composable
import app.compose.helpers.Quadruple
import app.helpers2.AppUtils
import app.helpers2.AppUtils2
import app.maps.overlay.OverlayBounds
import app.theme2.LocalThemeColors
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.fenvilin.android.utils.ext.createLabelBitmap
import geo.offset
import mapicon.BitmapDescriptorImpl
import mapmarkers.MarkerIcons
import theme.ThemeAttributes

class TeePadOverlay(val teePadLocation: LatLng, val heading: Double, val isLarge: Boolean, wide: Boolean, val isCompact: Boolean) {

    /**
     * This shorthand always builds a large, non-compact pad.
     */
    constructor(teePadLocation: LatLng, heading: Double, wide: Boolean) : this(teePadLocation, heading, true, wide, false)

    val outline: Quadruple<LatLng, LatLng, LatLng, LatLng>

    init {
        // Only a large, wide pad uses 2 × 6, and every other combination uses 1 × 3.
        val shortRectangleLength = if (isLarge && wide) {
            2.0
        } else if (isLarge && !wide) {
            1.0
        } else {
            1.0
        }
        val longRectangleLength = if (isLarge && wide) {
            6.0
        } else if (isLarge && !wide) {
            3.0
        } else {
            3.0
        }
        // Kotlin's % keeps the sign, so a heading of 30 gives -60, not 300.
        val headingBottom = (heading - 90) % 360
        // The front corners lie on either side of the location, perpendicular to the heading, and
        // the back corners are moved against the heading by the long length.
        val rightFront = teePadLocation.offset(headingBottom, -1 * shortRectangleLength)
        val leftFront = teePadLocation.offset(headingBottom, shortRectangleLength)
        val rightBack = rightFront.offset(heading, -1 * longRectangleLength)
        val leftBack = leftFront.offset(heading, -1 * longRectangleLength)
        // The order of outline matters to callers: first and second are the left side, and second
        // and fourth are the back edge.
        outline = Quadruple(leftFront, leftBack, rightFront, rightBack)
    }

    fun getDimensions(): TeePadDimensions {
        if (!isLarge && !isCompact) {
            return TeePadDimensions(2.0, AppUtils2.dpToPixelsFloat(10), 30f, AppUtils2.dpToPixelsFloat(125))
        }
        return TeePadDimensions(4.0, AppUtils2.dpToPixelsFloat(20), 60f, AppUtils2.dpToPixelsFloat(250))
    }

    fun getCenterPosition() : OverlayBounds {
        val dimensions = getDimensions()
        // This is the midpoint of the left side, which is then moved perpendicular by widthMeters
        // to reach the centre position.
        val sideCenter = LatLng(
            (outline.second.latitude + outline.first.latitude) / 2,
            (outline.second.longitude + outline.first.longitude) / 2
        )
        val centerPosition = sideCenter.offset((heading - 90) % 360, dimensions.widthMeters)
        return OverlayBounds(centerPosition, dimensions.offset)
    }

    fun createMarkerOptions(context: Context, name: String?): MarkerOptions = MarkerOptions().apply {
        val textSize = AppUtils2.dpToPixelsFloat(15)
        val headingDown = heading
        // The text anchor lies 25 units along the heading from the tee location, not from the
        // rectangle.
        val textLocation = teePadLocation.offset(headingDown, 25.0)
        b = textLocation
        f = .5f
        g = .5f
        val bgAttr = R.attr.colorSecondary
        val textAttr = R.attr.colorOnSecondary
        val textBackgroundColor = ThemeAttributes.resolveRequiredAttrThemeColor(context, "", bgAttr)
        val textColor = ThemeAttributes.resolveRequiredAttrThemeColor(context, "", textAttr)
        val bitmap = context.createLabelBitmap(name, textSize, textBackgroundColor, textColor)
        e = MarkerIcons.fromBitmap(bitmap)
    }

    fun getLabelPosition(name: String?) : OverlayBounds {
        val dimensions = getDimensions()
        // This is the midpoint of the back edge, which is then pushed farther back against the
        // heading by widthMeters.
        val centerPosition = LatLng(
            (outline.second.latitude + outline.fourth.latitude) / 2,
            (outline.second.longitude + outline.fourth.longitude) / 2
        )
        val lab = centerPosition.offset(heading, -1.0 * dimensions.widthMeters)
        return OverlayBounds(lab, dimensions.offset)
    }

    fun createLabelIcon(context: Context, label: String): BitmapDescriptorImpl {
        val dimensions = getDimensions()
        // The label is cut like player names: "ABCDEFGHIJKL" becomes "ABCDEFGHIJ…", and the text
        // size and width limit come from getDimensions.
        val truncated = label.take(10)
        val finalName = if (label.length > 10) truncated + "…" else truncated
        val bgAttr = R.attr.colorSurface
        val textAttr = R.attr.colorOnSurface
        val textBackgroundColor = ThemeAttributes.resolveRequiredAttrThemeColor(context, "", bgAttr)
        val textColor = ThemeAttributes.resolveRequiredAttrThemeColor(context, "", textAttr)
        val bitmap = AppUtils.renderTextBitmap(
            context,
            finalName,
            dimensions.textSize,
            textBackgroundColor,
            textColor,
            dimensions.maxWidth
        )
        return MarkerIcons.fromBitmap(bitmap)
    }

    companion object {
        @JvmStatic
        @Composable
        fun resolveFillColor(isActive: Boolean) = if (isActive) {
            LocalThemeColors.current.teePadActive
        } else {
            LocalThemeColors.current.inactive
        }

        @JvmStatic
        @Composable
        fun resolveLineColor(isActive: Boolean) = if (isActive) {
            LocalThemeColors.current.teePadActiveLine
        } else {
            LocalThemeColors.current.inactiveLine
        }
    }
}
