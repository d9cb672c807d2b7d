/*
 * Builds the Google Maps marker options for a player pin. When there is no player name or the
 * historical pin is off, the icon is a drawable painted straight at 20 or 40 dp. Otherwise it
 * composes one bitmap: a themed text label on top, a 2 dp gap, then the pin below it. Bits of
 * defaultsMask override the icon scale and add course text before either icon path runs.
 */
package app.map.markers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import app.helpers2.AppUtils
import app.helpers2.AppUtils2
import color.Colors
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.fenvilin.android.utils.ext.drawableToBitmap
import com.fenvilin.android.utils.ext.drawableToPainter
import mapmarkers.MarkerIcons
import theme.ThemeAttributes
import kotlin.math.max

object MarkerOptionsFactory {

    /**
     * Bits of [defaultsMask]: 0x80 resets the icon scale to 1, 0x1000 adds the course title and snippet.
     */
    @JvmStatic
    fun createMarkerOptions(
        context: Context,
        position: LatLng,
        isAdvancedMode: Boolean,
        showHistoricalPin: Boolean,
        showAllPinsLabels: Boolean,
        isPinActive: Boolean,
        iconMultiplier: Float,
        playerName: String?,
        defaultsMask: Int
    ): MarkerOptions {
        // Bit 0x80 forces scale 1, so iconMultiplier is ignored; for example, a mask of 0x1080
        // gives scale 1 and also sets the course text.
        val iconScale = if ((defaultsMask and 0x80) != 0) 1.0f else iconMultiplier
        val iconRes = if (showAllPinsLabels)
            R.drawable.ic_pin_single
        else
            R.drawable.ic_pin_final

        val isBlankCourse = (defaultsMask and 0x1000) != 0
        return MarkerOptions().apply {
            b = position
            o = 1.0f
            if (isBlankCourse) {
                c = context.getString(R.string.course_par, null)
                d = "null  ${context.getString(R.string.course_length)} null"
            }
            // An empty name is treated like a null one, so no label is composed for "".
            if ((playerName.isNullOrEmpty() || !showHistoricalPin)) {
                e = context.drawableToPainter(
                    iconRes = iconRes,
                    sizeDp = if (isAdvancedMode && showHistoricalPin) 40 else 20,
                    iconMultiplier = iconScale
                )
            } else {
                // Names longer than 10 characters keep their first 10 and gain an ellipsis, so
                // "ABCDEFGHIJKL" becomes "ABCDEFGHIJ…", while a name of exactly 10 characters
                // stays unchanged.
                val finalPlayerName = if (playerName.length > 10) playerName.take(10) + "…" else playerName.take(10)
                val textSize = AppUtils2.dpToPixelsFloat(12)
                val maxWidth = AppUtils2.dpToPixelsFloat(140)
                val labelMargin = AppUtils2.dpToPixelsFloat(2)
                val surfaceColor = ThemeAttributes.resolveRequiredAttrThemeColor(context, "", R.attr.colorSurface)
                // Active pins get a nearly opaque label background (alpha 230), and inactive ones
                // get half alpha (128).
                val bgColor = if (isPinActive) Colors.withAlpha(surfaceColor, 230) else Colors.withAlpha(surfaceColor, 128)
                val onSurfaceColor = ThemeAttributes.resolveRequiredAttrThemeColor(context, "", R.attr.colorOnSurface)
                val textColor = if (showAllPinsLabels) onSurfaceColor else Colors.withAlpha(onSurfaceColor, 128)
                val iconSize = if (isAdvancedMode && showHistoricalPin) 40 else 20
                val pinBitmap = context.drawableToBitmap(iconRes, iconSize, null, iconScale)
                val labelBitmap = AppUtils.renderTextBitmap(context, finalPlayerName, textSize, bgColor, textColor, maxWidth)
                // The canvas is as wide as the wider of the two bitmaps and tall enough for label,
                // gap and pin, and toInt drops any fractional part of the gap.
                val properWidth = max(labelBitmap.width, pinBitmap.width)
                val properHeight = labelBitmap.height + pinBitmap.height + labelMargin
                val finalBitmap = Bitmap.createBitmap(properWidth, properHeight.toInt(), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(finalBitmap)
                // The wider bitmap sits at x = 0 and the narrower one is centred: with a 200 px
                // label and a 60 px pin the pin goes at 100 - 30 = 70, and with a 40 px label and
                // a 60 px pin the label goes at 30 - 20 = 10.
                val labelOnSide = labelBitmap.width > pinBitmap.width
                if (labelOnSide) {
                    canvas.drawBitmap(labelBitmap, 0f, 0f, null)
                } else {
                    val textLeft = (properWidth / 2f) - (labelBitmap.width / 2f)
                    canvas.drawBitmap(labelBitmap, textLeft, 0f, null)
                }
                val pinLeft = if (labelOnSide) {
                    (properWidth / 2f) - (pinBitmap.width / 2f)
                } else {
                    0f
                }
                val pinTop = labelBitmap.height + labelMargin
                canvas.drawBitmap(pinBitmap, pinLeft, pinTop, null)
                e = MarkerIcons.fromBitmap(finalBitmap)
            }
        }
    }
}
